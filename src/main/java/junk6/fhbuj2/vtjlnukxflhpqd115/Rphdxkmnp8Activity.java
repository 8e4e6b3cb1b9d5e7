/*
 * Activity that reads a fixed ratio through a static helper, drops it, and inflates its layout;
 * the other helpers return literals, except the pulse hook, which does nothing.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rphdxkmnp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_rphdxkmnp8);
    }

    public static float readRatio() {
        return 0.5599618f;
    }

    public static void sendPulse(float allocate_start, long flush_count, double refresh_deadline) {
    }

    /**
     * The result is a fixed negative value, not derived from the port, seed, window or level.
     */
    public static long computeDuration(long transform_port, int limit_seed, String pack_window, double generate_level) {
        return -1649007865285570766L;
    }

    public static boolean isSaturated(float flush_scale) {
        return false;
    }

}
