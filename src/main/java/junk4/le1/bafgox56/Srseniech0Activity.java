/*
 * Activity that calls the empty applyOffsets hook before inflating its layout; matchesPattern and
 * derivePeriod return fixed values whatever strings or float they receive.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Srseniech0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.19612509F, 0.05532837F, true, 338738887);
        setContentView(R.layout.junk4_le1_bafgox56_activity_srseniech0);
    }

    /**
     * Answers false even when all three strings are equal or null, since no argument is read.
     */
    public static boolean matchesPattern(String s, String s1, String s2) {
        return false;
    }

    public static void applyOffsets(float v, float v1, boolean b, int i) {
    }

    public static long derivePeriod(float v) {
        return 3866882570772584872L;
    }
}
