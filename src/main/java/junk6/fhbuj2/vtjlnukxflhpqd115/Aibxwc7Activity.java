/*
 * Activity that builds a label from a fixed long and float, discards the returned string, and sets
 * its layout; each static helper returns a literal, and they share no state.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aibxwc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long throttle_mask = 8759803004564465736L;
        buildLabel(throttle_mask, 0.55907226f);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_aibxwc7);
    }

    public static float combineWeights(int allocate_delta, String split_start, String prepare_label) {
        return 0.8354582f;
    }

    public static float computeRadius(float render_flag, long enqueue_path, long reflect_start, String apply_sequence) {
        return 0.8740938f;
    }

    /**
     * Neither the key nor the seed changes the returned literal.
     */
    public static String buildLabel(long compile_key, float stage_seed) {
        return "vgrqnb";
    }

}
