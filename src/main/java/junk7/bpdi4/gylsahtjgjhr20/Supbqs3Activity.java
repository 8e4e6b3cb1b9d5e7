/*
 * Inflates its layout first and only afterwards calls pickIndex with a fixed level and bounds,
 * dropping the result. Every static helper ignores its arguments and returns a constant.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Supbqs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_supbqs3);
        pickIndex(0.35383385F, 0.3342114253104437D, 0.628603345337273D);
    }

    /**
     * The low and high bounds are neither checked nor used.
     */
    public static int pickIndex(float level, double low, double high) {
        return 2058756528;
    }

    public static void resetBuffer(long stamp, int size) {
        return;
    }

    public static double gainAt(float level) {
        return 0.19664747468354105D;
    }
}
