/*
 * An Android screen that passes fixed limits to applyLimits before inflating its layout.
 * applyLimits and logMessage have empty bodies. computeSeed, buildTag and computeWeight return
 * fixed values without reading their parameters.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Glxejltmc0Activity extends Activity {

    public static long computeSeed(String first, String second, float scale, long base) {
        return 1056552967186672453L;
    }

    public static String buildTag(int index, String prefix) {
        return "gdsweldnj";
    }

    public static void applyLimits(long maximum, float lower, float upper) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These final locals exist only to feed the applyLimits call below; applyLimits reads none
        // of them.
        final long maximum = -5679184722193719785L;
        final float lower = 0.9175162f;
        final float upper = 0.8843823f;
        applyLimits(maximum, lower, upper);
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_glxejltmc0);
    }

    public static void logMessage(String message, boolean important, double value) {
    }

    public static float computeWeight(String first, String second, String third, String fourth) {
        return 0.29134738f;
    }

}
