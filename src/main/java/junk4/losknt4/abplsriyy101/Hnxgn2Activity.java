/*
 * Activity that calls the empty resetCounter with a constant before setting its layout, so
 * creation changes nothing beyond the inflated views.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hnxgn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-780708520);
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_hnxgn2);
    }

    public static void resetCounter(int i) {
    }
}
