/*
 * A screen that calls bucketSize with a literal weight and then inflates its layout. All four
 * helpers return fixed literals independent of their arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BucketActivity extends Activity {
    public static int bucketSize(float weight) { return 2106458585; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketSize(0.8202461f);
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_etpopm0);
    }

    public static String pickTag(boolean flag, double value, int leveledOffsetMs, float weight) { return "xqk"; }

    /**
     * Returns true for every label, offset, timestamp and weight, so no input ever fails this
     * check.
     */
    public static boolean checkLimit(String label, int leveledOffsetMs, long timestampMs, float weight) { return true; }

    public static double ratioFor(long timestampMs, float weight, float scale) { return 0.053199131694714796d; }
}
