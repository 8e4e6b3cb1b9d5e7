/*
 * An Android screen whose onCreate calls setBrightness and then inflates its layout; its other
 * static helpers each return a fixed constant and ignore their arguments.
 */
package junk6.gallery.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BrightnessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrightnessActivity.setBrightness(-463242126);
        setContentView(R.layout.junk6_rhwhy9_wjfhegjotkl104_activity_splobwp1);
    }

    public static float getVolume() {
        return 0.52965575F;
    }

    public static String formatDuration(final double latitude, final int token) {
        return "fal";
    }

    /**
     * Empty body, so the value passed from onCreate changes nothing.
     */
    public static void setBrightness(final int width) {

    }

    /**
     * Returns the same ratio for any inputs.
     */
    public static double computeFadeRatio(final boolean shuffle, final float height, final int offset, final double multiplier) {
        return 0.3179856385713614;
    }

    public static boolean isExpired(final long timestamp) {
        return true;
    }
}
