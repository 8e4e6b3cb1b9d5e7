/*
 * Calls interpolateValue before setting the layout; the five static helpers keep no state, and
 * each returns one fixed value.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gbbpupurn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gbbpupurn1Activity.interpolateValue(0.9837315F, 4344106898717195770L);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_gbbpupurn1);

    }

    /**
     * Step is never used, so a zero step causes no endless loop and the same long comes back.
     */
    public static long hashRange(float seed, int start, int end, int step){
        return -2941079393424669592L;
    }

    public static float blendWeights(boolean normalize, float first, float second){
        return 0.45864558F;
    }

    public static int quantizeLevel(float level){
        return -806213551;
    }

    /**
     * The fraction is neither clamped nor applied to duration; any input gives the same float.
     */
    public static float interpolateValue(float fraction, long duration){
        return 0.98011243F;
    }

    /**
     * Returns the same double for zero or for any other value.
     */
    public static double toFraction(long value){
        return 0.1976962145355019;
    }

}
