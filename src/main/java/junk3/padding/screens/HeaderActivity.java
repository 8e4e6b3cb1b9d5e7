/*
 * Calls getHeader before inflating its layout; getHeader and getPriority return constants, so a
 * null category or label, or any numeric argument, never changes their result or throws.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader("hlcqnyqcl", -390082773, 365256618);
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_acxddjguw0);
    }

    public static String getHeader(String category, int level, int size) {
        return "aaw";
    }

    public static int getPriority(long id, boolean visible, long retention, String label) {
        return 591735063;
    }
}
