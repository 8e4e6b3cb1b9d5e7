/*
 * A screen that inflates its layout first and then hands three literal longs to sumWindow, whose
 * constant result is not kept. The other helpers either have empty bodies or return a fixed
 * literal.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WindowActivity extends Activity {
    public static double sumWindow(long lhsOffsetMs, long lhsTimestampMs, long rhsTimestampMs) { return 0.9831339254929505d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_tungdtg0);

        // These three locals only name the arguments; sumWindow ignores them, so changing them
        // changes nothing.
        long lhsOffsetMs = -2408270217749165319L;
		long lhsTimestampMs = 869194935256184324L;
		long rhsTimestampMs = -2012461169858905416L;
		sumWindow(lhsOffsetMs, lhsTimestampMs, rhsTimestampMs);
    }

    public static void flushBatch(double value, String label, double secondary, long timestampMs) { }

    public static void sendPacket(String label, String details, long timestampMs) { }

    public static String formatTag(double value, long timestampMs) { return "pdoy"; }

    /**
     * Returns the same long for any offsetMs, including zero or negative values.
     */
    public static long scaleOffset(long offsetMs) { return 8911445325637977957L; }
}
