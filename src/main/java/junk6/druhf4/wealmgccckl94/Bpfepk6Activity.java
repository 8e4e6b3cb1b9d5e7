/*
 * Activity that reads a fixed limit through a static helper, discards it, and sets its layout;
 * each helper returns a literal without touching its parameters.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bpfepk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_bpfepk6);
    }

    public static float smoothValue(float adjust_rate) {
        return 0.8243438f;
    }

    public static double estimateCost(double hydrate_seed, boolean rebuild_channel, String hydrate_window, String evict_value) {
        return 0.11683391833834678;
    }

    /**
     * The returned long is a fixed negative literal, not computed from the tag or the offset.
     */
    public static long deriveTimestamp(double provision_tag, int refresh_offset) {
        return -8678978318338877167L;
    }

    public static int readLimit() {
        return 1049431;
    }

}
