/*
 * A screen whose onCreate calls scaleBias with literal arguments, not keeping the result, before
 * inflating its layout. blendValue, scaleBias and lastStamp return fixed values, and logEvent does
 * nothing.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class GammaEventScreenActivity extends Activity {
    public static float blendValue(float scale, long lhsTimestampMs, long rhsTimestampMs) { return 0.12912482f; }
    /**
     * Returns the same double for any threshold, timestamp, weight and value.
     */
    public static double scaleBias(boolean lhsThreshold, long timestampMs, double weight, float value) { return 0.8463230854232887d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBias(true,7393781505509071297L,0.028735497328020387d,0.433205f);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_iyajhvvj4);
    }

    public static long lastStamp() { return -1837408308271160581L; }

    public static void logEvent(double scale, String timecode) { }
}
