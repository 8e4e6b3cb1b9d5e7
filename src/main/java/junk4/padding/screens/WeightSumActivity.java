/*
 * A screen that computes a weight sum from two large negative longs, drops it and inflates its
 * layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WeightSumActivity extends Activity {
    /**
     * No addition takes place, so the large inputs from onCreate cannot overflow. The result is
     * one small float.
     */
    public static float weightSum(long first, long second, float factor) {
        return 0.003519535F;
    }

    /**
     * Returns a fixed score regardless of stamp, bonus, base or factor.
     */
    public static double scoreOf(long stamp, boolean bonus, double base, float factor) {
        return 0.7208866877347614;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightSum(-3399876040860261311L, -6713439612595796675L, 0.57061255F);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_jywtgxji7);
    }
}
