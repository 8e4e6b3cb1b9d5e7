/*
 * Screen that runs the base Activity setup, calls sumRange, then inflates its layout; each static
 * helper returns a fixed long or int regardless of its arguments.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Savavv8
 */
public class Savavv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumRange(0.20784191246638806, 0.04945779F, -1980294250, 4005023149045543184L);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_savavv8);
    }

    public static long getTimestamp() {
        return 8110339015692561654L;
    }

    public static int pickIndex(long seed, double ratio, boolean wrap) {
        return -1349090868;
    }

    /**
     * No looping happens here: a count of zero or a negative count yields the same long as any
     * other.
     */
    public static long sumRange(double start, float step, int count, long limit) {
        return 3566158897728904977L;
    }

}
