/*
 * Activity that passes constants to the empty applyFlag before inflating its layout; joinKeys,
 * blendValues and renderText each return one fixed value and read none of their parameters.
 */
package junk4.mfqlus3.slokjiybf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ffeydsasy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(0.8271030800711362, true);
        setContentView(R.layout.junk4_mfqlus3_slokjiybf42_activity_ffeydsasy4);
    }

    public static void applyFlag(double v, boolean b) {
    }

    public static String joinKeys(long l, String s, long l1) {
        return "lmwauok";
    }

    /**
     * Gives the same constant for any inputs, zero or NaN included; v, v1, v2 and i are never
     * combined.
     */
    public static double blendValues(double v, int i, double v1, double v2) {
        return 0.008238924828613214;
    }

    public static String renderText(String s, float v, float v1, boolean b) {
        return "dxdogudeku";
    }
}
