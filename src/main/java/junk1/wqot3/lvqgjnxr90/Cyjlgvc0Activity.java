/*
 * Android screen that computes a payment score during creation, ignores it, and inflates its
 * layout; clearSavedCards has an empty body.
 */
package junk1.wqot3.lvqgjnxr90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cyjlgvc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePaymentScore(3898461221860464687L, -97523469, 0.30890584F);
        setContentView(R.layout.junk1_wqot3_lvqgjnxr90_activity_cyjlgvc0);
    }

    /**
     * The score is fixed whatever the timestamp, amount or latency.
     */
    public static int computePaymentScore(long timestamp, int amount, float latencyMs) {
        return -1442022109;
    }

    public static void clearSavedCards() {
    }
}
