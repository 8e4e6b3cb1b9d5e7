/*
 * Calls isAllowed and then sets the activity's layout, and since the returned false is not
 * checked, the layout is always set. The other helpers return constants, except applyBorder, which
 * does nothing, whatever the arguments.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yfktguyt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result does not guard setContentView, so the screen appears even though isAllowed
        // returns false.
        isAllowed(0.40095829641083025, 0.090241015F, true, 0.01684359873714214);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_yfktguyt0);
    }

    public static boolean isAllowed(double alpha, float extent, boolean ratio, double extent1) {
        return false;
    }

    public static int getMode() {
        return -80805170;
    }

    public static double computeDelay(int factor, String level) {
        return 0.6331505365344843;
    }

    public static int getBadge(int index, boolean timestamp, long code, long offset) {
        return 214367706;
    }

    /**
     * The body is empty, and the four arguments are ignored.
     */
    public static void applyBorder(long mode, long code, float length, double code1) {
    }

}
