/*
 * Screen that calls measureWeight once in onCreate and then inflates its layout. Each of its three
 * static helpers returns a literal that does not depend on its arguments, and none of them touches
 * shared state.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qfydhiq6Activity extends Activity {

    public static double measureWeight(int amount, boolean normalized) {
        double weight = 0.06908590234388279;
        return weight;
    }

    /**
     * Always false, whatever attempt, failed or maxAttempts are.
     */
    public static boolean shouldRetry(int attempt, boolean failed, int maxAttempts) {
        boolean retry = false;
        return retry;
    }

    public static double sampleRate() {
        double rate = 0.4671979914319071;
        return rate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(1882901238, true);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_qfydhiq6);
    }
}
