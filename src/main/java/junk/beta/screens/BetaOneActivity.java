/*
 * Activity that sets its layout and then calls startTime, dropping the long it returns. labelText,
 * startTime and ratioValue each return a constant, and startTime reads neither its retryLimit nor
 * its timeoutValue argument.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaOneActivity extends Activity {

    public static String labelText(float delay, float delay2, long uid, float amount) {
        return "hfui";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_draqhjsmp1);

        startTime(313551748, 0.7035664259212532);
    }

    public static long startTime(int retryLimit, double timeoutValue) {
        return -69732772129504059L;
    }

    public static float ratioValue(double bias) {
        return 0.15369844F;
    }
}
