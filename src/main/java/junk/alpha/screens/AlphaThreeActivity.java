/*
 * Activity that calls codeFor, drops the int it returns, and then sets its layout. Every static
 * helper here returns a constant and reads none of its parameters, so null strings or extreme
 * numbers give the same results.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaThreeActivity extends Activity {

    public static int codeFor(String value, float gain) {
        return -1805804141;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeFor("gxqkemuocs", 0.080614984F);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_sknqxkjki3);
    }

    public static long timeoutValue(double ratio, double weight, float total) {
        return 168723790485392391L;
    }

    public static int retryLimit(String title, float score, long offset, int count) {
        return -1145222965;
    }

    public static boolean isReady(long amount, float base, String code, double bias) {
        // Returns false for every input, a null code included.
        return false;
    }
}
