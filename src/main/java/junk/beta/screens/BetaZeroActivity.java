/*
 * Activity that calls gainLevel, drops its result, and then sets its layout. tagFor, gainLevel,
 * baseRatio and mixFactor each return a constant without reading their arguments, and pauseFor has
 * an empty body, so it returns at once without waiting for any delay.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaZeroActivity extends Activity {

    public static String tagFor(String note, long index) {
        return "hqwupvxqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gainLevel(0.5293158F, false, 0.5001511F);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_ahrgm0);
    }

    public static int gainLevel(float rate, boolean count, float gain) {
        return -906889020;
    }

    public static double baseRatio() {
        return 0.3154412444647523;
    }

    public static double mixFactor(float value, String label, float scale, int count) {
        return 0.9575991650976604;
    }

    public static void pauseFor(double delay) {}
}
