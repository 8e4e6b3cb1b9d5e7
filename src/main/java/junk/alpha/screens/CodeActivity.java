/*
 * An Android screen that, on creation, calls readCode and then inflates its layout. Every static
 * helper here returns a fixed literal or has an empty body, and ignores its arguments, so callers
 * get the same value whatever they pass.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CodeActivity extends Activity {
    /**
     * Both longs are ignored, so any offset and timestamp pair yields the same key.
     */
    public static String buildKey(long lhsOffsetMs, long lhsTimestampMs) { return "rhxtekr"; }
    public static int readCode() { return -1717093526; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from readCode is not stored, and readCode reads no state, so this call does not
        // shape what is shown.
        readCode();
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_ichqmwa1);
    }

    public static double pickSuffix(boolean flag, String label, float scale, String tag) { return 0.21217245630887827d; }

    public static long toTicks(double value) { return -1911101510741527300L; }

    public static long elapsedMillis(boolean flag) { return -7071390713007670078L; }

    public static void resetState() {
    }

    public static int computeCode(long baseAmount, String tag, float factor) {
        return -1749805441;
    }
}
