/*
 * Screen that runs the base Activity setup, calls countItems, then inflates its layout; its four
 * static helpers each return a constant and touch no shared state.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Lnarfpux6
 */
public class Lnarfpux6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.24403512F);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_lnarfpux6);
    }

    public static int countItems(float factor) {
        return -1896454245;
    }

    /**
     * Reports false on every call, since it checks nothing.
     */
    public static boolean isEmpty() {
        return false;
    }

    public static double applyRatio(double ratio) {
        return 0.5527398593261744;
    }

    public static float lookupScore(String key, long id) {
        return 0.09205818F;
    }

}
