/*
 * An Android screen that passes a fixed value to scaleValue and then inflates its layout.
 * scaleValue returns the same double whatever value it gets. computeMargin, computeDeadline and
 * isValid likewise ignore their parameters and return constants, and applyFlag has an empty body.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Trvdka7Activity extends Activity {
    public static float computeMargin(String name, int index, boolean compact, long base) {
        return 0.17220706f;
    }
    public static double scaleValue(double value) {
        return 0.4029402999379349;
    }

    public static void applyFlag(boolean enabled) {
    }

    public static long computeDeadline(float factor, boolean strict, int count, double base) {
        return 61350423339563456L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double value = 0.2508115518131032;
        scaleValue(value);
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_trvdka7);
    }

    public static boolean isValid(double value, long timestamp, float tolerance, String name) {
        return false;
    }

}
