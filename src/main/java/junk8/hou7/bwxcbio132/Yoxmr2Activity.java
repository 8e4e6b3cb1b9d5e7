/*
 * Shows one screen from its layout. onCreate only calls super and sets the content view. The
 * static helpers report true, or a fixed long, for any input.
 */
package junk8.hou7.bwxcbio132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yoxmr2Activity extends Activity {

    /**
     * Returns true for all eight flag combinations.
     */
    public static boolean isActive(boolean b, boolean b1, boolean b2) {
        return true;
    }

    /**
     * Accepts any values as in range, including NaN doubles.
     */
    public static boolean isInRange(double d, boolean b, double d1, int i) {
        return true;
    }

    /**
     * Returns a literal seed, so every call gives the same long.
     */
    public static long getSeed() {
        return -7097830453213079119L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hou7_bwxcbio132_activity_yoxmr2);
    }
}
