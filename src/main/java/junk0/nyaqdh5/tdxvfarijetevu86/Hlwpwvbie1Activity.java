/*
 * Screen that runs the base Activity setup, calls getCapacity, then inflates its layout; each of
 * its five static helpers returns a constant without reading its arguments.
 */
package junk0.nyaqdh5.tdxvfarijetevu86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Hlwpwvbie1
 */
public class Hlwpwvbie1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity();
        setContentView(R.layout.junk0_nyaqdh5_tdxvfarijetevu86_activity_hlwpwvbie1);
    }

    public static int getCapacity() {
        return 1134723473;
    }

    public static double parseWeight(String text) {
        return 0.7018600326624209;
    }

    public static float getScale(int level) {
        return 0.07495153F;
    }

    /**
     * A divisor of zero throws nothing, since no division is carried out.
     */
    public static double computeRatio(double value, int divisor) {
        return 0.23908037108216806;
    }

    /**
     * Clamp, min and max are not applied; the same int comes back even if min is greater than max.
     */
    public static int adjustLevel(int level, float min, boolean clamp, float max) {
        return -438112251;
    }

}
