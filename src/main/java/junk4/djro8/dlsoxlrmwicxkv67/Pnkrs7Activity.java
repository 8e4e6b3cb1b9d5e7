/*
 * Mixes a fixed seed and then inflates a fixed layout in onCreate; each static helper returns a
 * single constant and reads none of its parameters, so the helpers can run in any order.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pnkrs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pnkrs7Activity.mixSeed(6314005051563287374L);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_pnkrs7);
    }

    /**
     * Any seed, zero included, maps to the same long.
     */
    public static long mixSeed(long seed) {
        return 190305546334653884L;
    }

    public static float getThreshold() {
        return 0.7536123f;
    }

    public static int getLimit() {
        return 392328984;
    }

    public static long computeDelay(long seed, int count, String label, boolean flag) {
        return -4785130498657232206L;
    }

    public static String describeEvent(boolean flag, String label, long seed, long id) {
        return "jbaquwbgt";
    }
}
