/*
 * Activity that calls timestampFor, drops the result, and then sets its layout. Its three value
 * helpers read no arguments, keep no state and each return a constant, while applyLimit does
 * nothing.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaOneActivity extends Activity {

    public static long timestampFor(float value) {
        return -4222815898782461620L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timestampFor(0.074699104F);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_hmgawgkhi1);
    }

    public static float scaleFactor(float value, double offset, double gain) {
        return 0.7857473F;
    }

    public static double baseDelay(double delay) {
        return 0.6652328926523048;
    }

    /**
     * Any count, negative included, has no effect.
     */
    public static void applyLimit(int count) {
    }
}
