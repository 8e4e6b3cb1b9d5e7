/*
 * Activity that calls spanFactor with fixed arguments, drops the float it returns, and then sets
 * its layout. spanFactor gives the same value for any score, tag or ratio.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaZeroActivity extends Activity {

    public static float spanFactor(double score, String tag, double ratio) {
        return 0.84868675F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        spanFactor(0.24497391759693776, "ccurm", 0.6083132481222083);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_rhmqmdlev0);
    }
}
