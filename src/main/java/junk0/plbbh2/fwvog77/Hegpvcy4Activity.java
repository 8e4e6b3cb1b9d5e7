/*
 * Android screen that sets its layout and then calls computeIndex. All four helpers, mixSeeds
 * among them, return fixed values without reading their inputs.
 */
package junk0.plbbh2.fwvog77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hegpvcy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plbbh2_fwvog77_activity_hegpvcy4);
        computeIndex(0.8072457672754756);
    }

    public static int computeIndex(double value) {
        return 1114323476;
    }

    /**
     * Returns one long for every pair of inputs, so swapping A and B changes nothing.
     */
    public static long mixSeeds(long A, long B) {
        return 1614846971415218998L;
    }

    public static int getOffsetCount(long offset) {
        return 115060444;
    }

    public static double computeFactor(int columns) {
        return 0.34070219429099646;
    }
}
