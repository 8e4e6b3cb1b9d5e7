/*
 * Screen that runs the base Activity setup, calls readWeight, then shows its layout; each static
 * helper returns a constant and keeps no state.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Nrgmt7
 */
public class Nrgmt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(383417350532538572L);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_nrgmt7);
    }

    /**
     * Returns false whatever the two ints are.
     */
    public static boolean isCompatible(int version, int minVersion) {
        return false;
    }

    public static float readWeight(long id) {
        return 0.015419662F;
    }

    public static String getLabel() {
        return "vwcj";
    }

    public static double measureRate(boolean smooth, double value, int samples, String unit) {
        return 0.8788122951889286;
    }

}
