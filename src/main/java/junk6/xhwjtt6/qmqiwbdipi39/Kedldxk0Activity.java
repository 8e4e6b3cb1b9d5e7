/*
 * Sets a fixed layout after calling deriveStamp and discarding its long; every helper here returns
 * a hard-coded value without reading its arguments, so no hashing, matching or combining takes
 * place.
 */
package junk6.xhwjtt6.qmqiwbdipi39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kedldxk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(1100651904, false, 0.18362509129226046);
        setContentView(R.layout.junk6_xhwjtt6_qmqiwbdipi39_activity_kedldxk0);
    }

    public static int countMatches(String merged, String seed) {
        return 1467412450;
    }

    public static int combineCodes(long batch, long seed, int randomCount) {
        return 1154775151;
    }

    public static long deriveStamp(int offset, boolean extended, double nextIndex) {
        return 5868387507289263386L;
    }

    public static int hashSlot(long rowHeight) {
        return -1745803780;
    }

    /**
     * Returns true even when both flags are false.
     */
    public static boolean bothSet(boolean upper, boolean head) {
        return true;
    }
}
