/*
 * An Android screen that calls isEnabled before inflating its layout. isEnabled always returns
 * false, and that value is not kept. The other static helpers ignore their arguments: recordSample
 * has an empty body, and computeRatio, computeStamp and computeDelay return fixed constants.
 */
package junk4.hupqom8.mbjbflodeniw116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Icmjlkcni2Activity extends Activity {

    public static void recordSample(double value, long startTime, long endTime, int count) {
    }

    public static double computeRatio(int numerator, int denominator, boolean rounded, double fallback) {
        return 0.4971434355512925;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_hupqom8_mbjbflodeniw116_activity_icmjlkcni2);
    }

    public static long computeStamp(boolean local, int offset, float scale, boolean rounded) {
        return 274769180877195838L;
    }

    public static long computeDelay(boolean immediate) {
        return -4292223944447453752L;
    }

    public static boolean isEnabled() {
        return false;
    }

}
