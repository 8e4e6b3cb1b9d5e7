/*
 * Android screen that evaluates a duration helper during creation and then sets its layout. Each
 * helper returns a constant that does not depend on its inputs.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Elwjov4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration();
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_elwjov4);
    }

    public static double getScaleFactor() {
        return 0.5562216826868797;
    }

    /**
     * The float result is the same for any inputs, including NaN or negative counts.
     */
    public static float computeOffset(double previousValue, float retryCount, float minStep, boolean appendFlag) {
        return 0.8274516F;
    }

    public static boolean isReady() {
        return true;
    }

    public static long computeDuration() {
        return -7973431654393303860L;
    }
}
