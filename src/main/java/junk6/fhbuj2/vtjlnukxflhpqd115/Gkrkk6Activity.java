/*
 * Activity that inflates its layout and then calls a static margin helper with fixed arguments,
 * discarding its constant result; the other helpers likewise return literals.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gkrkk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_gkrkk6);
        computeMargin(false, "ewy", 0.062274337f, "qabpygpg");
    }

    /**
     * Returns false for every pair of integers.
     */
    public static boolean isOverlapping(int encode_flag, int compile_timestamp) {
        return false;
    }

    public static float computeMargin(boolean evict_weight, String normalize_timestamp, float index_capacity, String compress_score) {
        return 0.42906576f;
    }

    /**
     * Returns a literal, and a null string argument is accepted because it is never read.
     */
    public static String buildTag(String refresh_n, float reduce_delta, long validate_timestamp) {
        return "atod";
    }

}
