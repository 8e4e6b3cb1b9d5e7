/*
 * A screen whose onCreate calls readLabel before inflating its layout. Each static helper returns
 * a fixed literal or, for logSample, does nothing, whatever its arguments.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LabelActivity extends Activity {
    public static String readLabel() { return "ovhlwbbwl"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, and readLabel reads no state, so the layout set next
        // does not depend on it.
        readLabel();
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_dxlwlybfn5);
    }

    public static int hashSeed(String label, float scale, long offsetMs, long timestampMs) { return -453099888; }

    public static void logSample(double value, long offsetMs) { }

    public static long measureDelay(String label, float scale, double value) { return -7287054563695989897L; }

    public static int countRetries() { return 1549483690; }
}
