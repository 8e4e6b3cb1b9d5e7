/*
 * Activity that calls countItems, ignores its int, and inflates its layout; the other getters
 * return constants.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jmmkui5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_jmmkui5);
    }

    /**
     * Counts nothing: the value is a literal, identical on every call.
     */
    public static int countItems() {
        return 954185653;
    }

    public static double readDelay() {
        return 0.6468565496377299;
    }

    public static float readThreshold() {
        return 0.3565935f;
    }

    /**
     * Neither value nor the numeric arguments are used; the same string comes back, even for a
     * null value.
     */
    public static String formatLabel(double level, String value, int ratio, int index) {
        return "ajfavcjmw";
    }

}
