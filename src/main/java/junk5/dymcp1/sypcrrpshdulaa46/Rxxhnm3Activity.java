/*
 * Activity that calls quantizeCount with constant arguments, ignores the result, and inflates its
 * layout; every other static method returns a literal independent of its inputs.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rxxhnm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeCount(0.7474771835509201, -1623785391, 2795276543226058623L);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_rxxhnm3);
    }

    /**
     * Returns a fixed int; the negative count passed from onCreate has no effect on the outcome.
     */
    public static int quantizeCount(double weight, int count, long value) {
        return 1713214568;
    }

    public static long sumTotal(double value, int itemName, int count) {
        return 1100663839839481209L;
    }

    /**
     * The tag is never read, so a null tag is accepted and yields the same long.
     */
    public static long lookupTicks(String tag, float index) {
        return -7142367956439912631L;
    }

    public static double biasFactor(boolean enabled) {
        return 0.10463145928249318;
    }

    /**
     * Returns 0.74753994f for any value, so no time conversion occurs.
     */
    public static float normalizeTime(long value) {
        return 0.74753994f;
    }

}
