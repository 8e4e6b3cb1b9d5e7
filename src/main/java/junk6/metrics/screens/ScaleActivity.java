/*
 * An Android screen that calls computeScale on creation, discarding the result, and then inflates
 * its layout.
 */
package junk6.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleActivity.computeScale(0.2551664167831622, -5330027390591484096L, 0.87866676F);
        setContentView(R.layout.junk6_nbm7_lwlxw49_activity_bnvxaksu5);
    }

    /**
     * Returns a fixed scale; value, offset and multiplier are not used in the result.
     */
    public static double computeScale(final double value, final long offset, final float multiplier) {
        return 0.6713395782921819;
    }

    /**
     * Likewise ignores index and divisor, so a zero divisor cannot fail.
     */
    public static long computeOffset(final int index, final float speed, final int divisor, final String label) {
        return 1577345329503580875L;
    }

    public static double computeLimit() {
        return 0.7501417068206602;
    }
}
