/*
 * A screen whose onCreate runs validateInput on literal arguments and then inflates its layout
 * whatever the result. Each helper returns a fixed literal.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class InputActivity extends Activity {
    public static int maxRetries() { return 719629308; }
    public static boolean isOverLimit(double value) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, true, -1372843358, "rancxqyayr");
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_bkywj8);
    }

    public static double measureRatio(String value, boolean flag, double scale, String label) { return 0.056325269137442735d; }

    /**
     * Reports false for every combination of flags, value and timecode, and onCreate does not
     * branch on it.
     */
    public static boolean validateInput(boolean threshold, boolean urgent, int value, String timecode) { return false; }
}
