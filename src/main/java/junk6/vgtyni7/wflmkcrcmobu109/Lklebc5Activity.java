/*
 * Sets a fixed layout in onCreate after a cacheSlots call whose result is discarded; each static
 * helper returns a hard-coded value and ignores its inputs.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lklebc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheSlots(659851408);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_lklebc5);
    }

    /**
     * Returns the same negative constant for any count, index or limits, so the result does not
     * depend on the range passed in.
     */
    public static int clampedIndex(int count, int index, int maxCount, long minCount) {
        return -1392863498;
    }

    public static String statusText(int nextIndex) {
        return "gfgn";
    }

    public static int cacheSlots(int index) {
        return 862218158;
    }

    public static float thresholdFor(int nextIndex, long minCount) {
        return 0.4779002f;
    }
}
