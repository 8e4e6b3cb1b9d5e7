/*
 * Activity that only inflates its layout on creation; none of its static helpers is called from
 * onCreate, and each returns a literal or does nothing.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qbpdrrs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_qbpdrrs6);
    }

    /**
     * No clamping happens: any value, including negative or out-of-range ones, yields the same
     * int.
     */
    public static int clampIndex(int value) {
        return 1493958142;
    }

    public static float mixLevel(float seed, long stamp, int value) {
        return 0.91125613f;
    }

    public static long deriveStamp(boolean enabled, float value, long seed) {
        return 1446489240761487686L;
    }

    /**
     * Always true; there is no state that could make it false.
     */
    public static boolean isReady() {
        return true;
    }

    public static void applyOffsets(double desc, double x) {
    }

}
