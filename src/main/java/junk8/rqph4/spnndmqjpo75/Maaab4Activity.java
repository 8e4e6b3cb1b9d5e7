/*
 * Sets its layout, then calls refreshView, which does nothing; isValid returns false for every
 * input.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Maaab4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_maaab4);
        Maaab4Activity.refreshView();
    }

    public static void refreshView() {
    }

    /**
     * Returns false for any float and either string, null included.
     */
    public static boolean isValid(float f, String s, String s1) {
        return false;
    }
}
