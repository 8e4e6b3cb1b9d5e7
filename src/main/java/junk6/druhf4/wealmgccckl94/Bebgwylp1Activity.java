/*
 * Activity that calls a static index helper with fixed values, drops its constant result, and
 * inflates its layout; the other static helpers return fixed values or do nothing, and none keeps
 * state.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bebgwylp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float generate_scale = 0.7058361f;
        clampIndex(1833105914, generate_scale, 0.7772402f);
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_bebgwylp1);
    }

    /**
     * Returns false for any target and mask, a null target included.
     */
    public static boolean hasMatch(String allocate_target, long encode_mask) {
        return false;
    }

    public static float blendValue(float rebuild_rate, String rebuild_tag, double refresh_ratio, int validate_flag) {
        return 0.8648444f;
    }

    /**
     * The result is a constant, and none of the three inputs affects it.
     */
    public static int clampIndex(int hydrate_count, float render_seed, float render_batch) {
        return -577322862;
    }

    public static void clearCache() {
    }

    public static float pickWeight(boolean parse_batch, float hydrate_delta) {
        return 0.026098073f;
    }

}
