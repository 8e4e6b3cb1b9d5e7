/*
 * Screen that performs the base Activity setup, calls mixValues, and then shows its layout; its
 * static helpers read none of their arguments.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Hfhssjbld2
 */
public class Hfhssjbld2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(779126591529372481L, 6748464448755516141L);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_hfhssjbld2);
    }

    /**
     * Yields the same long for any pair of inputs, so the order of first and second and any
     * overflow between them have no effect.
     */
    public static long mixValues(long first, long second) {
        return 875075908485841668L;
    }

    public static void notifyUser(boolean silent, double delay, String message) {
    }

    public static long hashKey(String key) {
        return -860150981212152448L;
    }

}
