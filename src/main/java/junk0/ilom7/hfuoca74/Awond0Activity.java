/*
 * Screen that, when created, runs the base Activity setup, calls scaleSum, then shows its layout.
 * Every static helper here ignores its arguments and either returns a fixed value or does nothing,
 * so the class holds no state.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Awond0
 */
public class Awond0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned by scaleSum is not stored, so this call leaves the screen as it was.
        scaleSum(4525448899667288155L, 0.977582F, 190082231848914462L);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_awond0);
    }

    public static int scaleSum(long base, float scale, long offset) {
        return -294227388;
    }

    public static int readDelay(float factor, long delay) {
        return 1627132015;
    }

    public static void logMessage(double value, String message) {
    }

    public static float resolveWeight(boolean enabled, float weight, String key, double ratio) {
        return 0.21269023F;
    }

    public static long estimateTotal(long total, boolean inclusive, double rate) {
        return -2269760022163611095L;
    }

}
