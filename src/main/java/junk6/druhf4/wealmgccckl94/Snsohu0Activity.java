/*
 * Activity that calls a static range check with fixed arguments, ignores its answer, and inflates
 * its layout; the remaining static helpers return literals or have empty bodies.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Snsohu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(112672022, 831470664, true);
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_snsohu0);
    }

    public static float readFactor() {
        return 0.4858809f;
    }

    public static int roundSteps(float partition_delta) {
        return -1105276043;
    }

    public static void flushQueue(long rebuild_weight, boolean partition_count) {
    }

    /**
     * Returns true for any offsets and flag, so it never rejects input.
     */
    public static boolean isInRange(int split_offset, int decompress_seed, boolean allocate_batch) {
        return true;
    }

}
