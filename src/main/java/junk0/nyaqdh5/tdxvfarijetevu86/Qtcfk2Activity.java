/*
 * Screen that runs the base Activity setup, calls buildName, then inflates its layout; both static
 * helpers return constants.
 */
package junk0.nyaqdh5.tdxvfarijetevu86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Qtcfk2
 */
public class Qtcfk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.22658608662811897, false);
        setContentView(R.layout.junk0_nyaqdh5_tdxvfarijetevu86_activity_qtcfk2);
    }

    public static boolean checkStatus(String key, boolean strict, float threshold, long timeout) {
        return true;
    }

    /**
     * The upper flag does not alter the result: the same string comes back for true or false.
     */
    public static String buildName(double value, boolean upper) {
        return "ooltmxwr";
    }

}
