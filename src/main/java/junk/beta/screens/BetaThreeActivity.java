/*
 * Activity that calls checkOpen, drops its result, and then sets its layout. checkOpen and
 * isPrimed both return false for every input, the two factor helpers return fixed doubles, and
 * resetState has an empty body, so nothing is shared or reset.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaThreeActivity extends Activity {

    public static boolean checkOpen(double limit, boolean flag, boolean index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkOpen(0.5261004687567826, true, false);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_lvlni3);
    }

    public static boolean isPrimed() {
        return false;
    }

    public static double biasFactor(float index, String label) {
        return 0.3790739221045144;
    }

    public static double costFactor(float value, String token, String rate) {
        return 0.11599326591280845;
    }

    public static void resetState() {}
}
