/*
 * A screen whose onCreate passes a literal weight to tweakWeight and then inflates its layout.
 * Each helper returns a constant or does nothing, so no state carries between calls.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WeightActivity extends Activity {
    /**
     * Ignores weight: an input of 0.07759130f, as passed below, still yields the constant shown.
     */
    public static float tweakWeight(float weight) { return 0.45353866f; }
    public static float baseWeight() { return 0.45331603f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tweakWeight(0.07759130f);
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_xvusyeks6);
    }

    public static double ratioOf(int value, long lhsOffsetMs, String label) { return 0.4992709324867102d; }

    public static void resetCounters(long offsetMs, int count, long timestampMs, long lhsOffsetMs) { }
}
