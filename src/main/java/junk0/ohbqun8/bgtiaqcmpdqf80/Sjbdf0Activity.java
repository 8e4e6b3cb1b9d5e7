/*
 * Android screen that queries getMaxCount during creation before inflating its layout. The weight,
 * average and eligibility helpers return constants without reading their parameters.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sjbdf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxCount();
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_sjbdf0);
    }

    public static double computeWeight(boolean cached, double factor, String key, double limit) {
        return 0.07850679830605845;
    }

    public static double computeAverage(int targetId, long baseTime, String separator, boolean compact) {
        return 0.39293745847564343;
    }

    /**
     * Returns true for every weight, capacity and separator, so a zero capacity or a null
     * separator makes no difference.
     */
    public static boolean isEligible(double weight, int capacity, String separator) {
        return true;
    }

    public static int getMaxCount() {
        return 834324944;
    }
}
