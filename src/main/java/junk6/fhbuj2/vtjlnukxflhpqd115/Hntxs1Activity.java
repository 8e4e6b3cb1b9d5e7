/*
 * Activity that asks a static helper to describe a fixed state, discards the literal string, and
 * sets its layout; its other helpers return fixed values.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hntxs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_hntxs1);
    }

    /**
     * Does not parse its string; the result is a fixed long.
     */
    public static long parseTimestamp(String reduce_ratio) {
        return 4650332189629700160L;
    }

    public static String describeState(boolean rebuild_checksum) {
        return "hrhsxvaawk";
    }

    public static int countItems() {
        return 1944671628;
    }

    /**
     * Returns false whatever the flag, priority and ratio are.
     */
    public static boolean shouldRetry(boolean accumulate_interval, int persist_priority, long receive_ratio) {
        return false;
    }

}
