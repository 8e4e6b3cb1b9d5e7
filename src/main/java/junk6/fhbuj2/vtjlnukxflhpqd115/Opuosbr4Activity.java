/*
 * Activity that checks a fixed long with a static expiry helper, ignores the answer, and sets its
 * layout; every helper returns a literal boolean or double without reading its arguments.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Opuosbr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long decompress_end = 5176711229602205671L;
        isExpired(decompress_end);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_opuosbr4);
    }

    /**
     * Returns true for any float, NaN included.
     */
    public static boolean isVisible(float complete_limit) {
        return true;
    }

    public static double estimateDelay(float scale_token, long normalize_count) {
        return 0.7978818954466299;
    }

    public static boolean isAllowed(double evaluate_status, int compress_level, boolean parse_key) {
        return false;
    }

    public static boolean checkBounds(float flush_hash, float flush_target, String commit_score, int evict_checksum) {
        return true;
    }

    /**
     * Returns false for any value, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long compute_factor) {
        return false;
    }

}
