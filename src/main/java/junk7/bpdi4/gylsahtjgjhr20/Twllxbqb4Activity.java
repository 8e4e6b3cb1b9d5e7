/*
 * Displays one layout; onCreate calls toggleMask(true) and discards the long it returns before
 * inflating the view. The static helpers keep no state and return fixed values.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Twllxbqb4Activity extends Activity {
    public static long toggleMask(boolean enabled) {
        return -1211807514935653219L;
    }

    public static double weightSum(long first, long second, double scale, String label) {
        return 0.779916429120832D;
    }

    /**
     * Returns false for every level, stamp, direction and scale.
     */
    public static boolean checkRange(float level, long stamp, boolean reverse, double scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMask(true);
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_twllxbqb4);
    }
}
