/*
 * Activity that hands constants to the empty storeMetrics before inflating its layout; because
 * nothing is stored, peekTicks and the other getters return the same fixed values on every call.
 */
package junk4.mfqlus3.slokjiybf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hntglj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeMetrics(false, 0.9832128F, 0.11047357F, -2211645991733008984L);
        setContentView(R.layout.junk4_mfqlus3_slokjiybf42_activity_hntglj1);
    }

    public static long peekTicks() {
        return 7902613822333067362L;
    }

    /**
     * True for any flag and any double, NaN included.
     */
    public static boolean isAllowed(boolean b, double v) {
        return true;
    }

    public static float rateItem(int i, String s, boolean b) {
        return 0.84650445F;
    }

    public static void storeMetrics(boolean b, float v, float v1, long l) {
    }

    public static double sampleRatio(float v, double v1) {
        return 0.1998289337021103;
    }
}
