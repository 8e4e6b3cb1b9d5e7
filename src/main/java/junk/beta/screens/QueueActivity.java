/*
 * A screen whose onCreate only inflates its layout. None of the static helpers is called there,
 * and each returns a constant or does nothing.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class QueueActivity extends Activity {
    public static int weighCost(float weight, long timestampMs, double value) { return -88692464; }
    public static int toCount(boolean flag) { return 373745856; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_cfkpmhu5);
    }

    public static void clearQueue() { }

    public static long startOffset() { return -3593222676416157728L; }

    /**
     * Reports true unconditionally; clearQueue changes nothing this could depend on.
     */
    public static boolean isReady() { return true; }
}
