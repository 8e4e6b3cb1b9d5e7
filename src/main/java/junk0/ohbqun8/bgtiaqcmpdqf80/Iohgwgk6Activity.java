/*
 * Android screen that calls isAllowed on creation and then inflates its layout. The other helpers
 * return constants, and logMetrics has an empty body.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iohgwgk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, "wvtjbqifj");
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_iohgwgk6);
    }

    public static boolean isAllowed(boolean inverse, String key) {
        return true;
    }

    public static long getRetryDelay() {
        return -3404220680097268643L;
    }

    public static void logMetrics(String tag, double max, double step) {
    }

    public static float scaleValue(float value, boolean inverse) {
        return 0.08822119F;
    }

    /**
     * Any int code yields true, zero and negative codes included.
     */
    public static boolean isValidCode(int code) {
        return true;
    }
}
