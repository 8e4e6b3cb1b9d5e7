/*
 * Activity that calls scaleValue with fixed arguments, drops the float, and then sets its layout.
 * Each static helper returns a constant: sampleRate and scaleValue give numbers, and the three
 * text helpers give fixed strings whatever start or key is passed.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaFiveActivity extends Activity {

    public static double sampleRate(float buffer, int count, long start, float gain) {
        return 0.22623945541345136;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(7198638172220398034L, 0.9969407F);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_fhcvf5);
    }

    public static float scaleValue(long duration, float limit) {
        return 0.6611521F;
    }

    public static String prefixText() {
        return "bsee";
    }

    public static String formatText(double start, String key) {
        return "nbanhyyof";
    }

    public static String suffixText() {
        return "njf";
    }
}
