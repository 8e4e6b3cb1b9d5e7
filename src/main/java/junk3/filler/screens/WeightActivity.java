/*
 * A screen whose helpers return fixed numbers or false without reading their inputs. onCreate
 * calls weightFor once before inflating its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WeightActivity extends Activity {
    /**
     * deadline is never compared with a clock, so this returns false for past and future deadlines
     * alike.
     */
    public static boolean isExpired(long deadline, double margin, boolean strict) {
        return false;
    }

    public static float weightFor(double amount, long stamp) {
        return 0.5780391F;
    }

    /**
     * Returns the same float for every direction, anchor and step count.
     */
    public static float offsetBy(boolean horizontal, String anchor, boolean inverted, int steps) {
        return 0.65550536F;
    }

    public static double ratioValue() {
        return 0.954912952794843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is not kept, so no later step uses it.
        weightFor(0.6517041558457425, -8503214143950109165L);
        setContentView(R.layout.junk3_xb0_kligj60_activity_lcrelpgrx1);
    }
}
