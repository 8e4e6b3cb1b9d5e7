/*
 * A screen that calls computeScale with literal arguments before inflating its layout. Both
 * helpers return fixed values regardless of input, and the scale result is not used.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ScaleActivity extends Activity {
    /**
     * Gives the same int for any level and weights.
     */
    public static int mixLevels(int lhsLevel, float lhsWeight, float rhsWeight) { return 1488086722; }
    public static float computeScale(float lhsWeight, boolean inverted, double multiplier, int seed) { return 0.42363697f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.94668853f, true, 0.9388897841236168d, 1266821127);
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_aseyncpt2);
    }
}
