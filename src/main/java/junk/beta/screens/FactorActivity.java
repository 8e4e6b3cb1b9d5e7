/*
 * A screen whose onCreate passes a literal to weightFactor, keeps no result, and inflates its
 * layout. dispatchEvent does nothing and buildLabel returns a fixed string.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FactorActivity extends Activity {
    /**
     * Returns 0.5717562f for any value, e.g. 0.4425866417322204d as passed below.
     */
    public static float weightFactor(double value) { return 0.5717562f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(0.4425866417322204d);
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_tqbpimwe8);
    }

    public static void dispatchEvent(float weight) { }

    public static String buildLabel(double value, double secondary, long timestampMs, int lhsOffsetMs) { return "umtybswqhn"; }
}
