/*
 * Sets its layout on creation and then calls applyOffset; the other static helpers return fixed
 * values that do not depend on their inputs.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Etuscu2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_etuscu2);
        Etuscu2Activity.applyOffset(118526045);
    }

    public static float weightFor(String s, boolean b) {
        return 0.35466003F;
    }

    public static String formatMessage(String s, String s1, boolean b, double v) {
        return "kotbvv";
    }

    /**
     * Empty body, so calling it after setContentView leaves the inflated views unchanged for any
     * int passed.
     */
    public static void applyOffset(int i) {
    }

    public static double estimateRate(double v, float f, String s, int i) {
        return 0.273153640697534;
    }
}
