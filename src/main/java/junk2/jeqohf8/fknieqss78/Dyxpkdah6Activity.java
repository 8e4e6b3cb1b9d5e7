/*
 * Builds the screen from a single layout, and onCreate first calls computeLimit and drops its
 * result. The other static helpers are either empty or return constants, with no link to their
 * arguments or to each other.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dyxpkdah6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "dxndh" argument and the other inputs are ignored, and the returned float is
        // discarded before the layout is set.
        computeLimit(3081515085710228834L, "dxndh", 0.49979967F);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_dyxpkdah6);
    }

    public static double computeRatio(long depth, boolean rate) {
        return 0.7909367491625595;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The body is empty, and all four arguments are ignored.
     */
    public static void applyShift(boolean enabled, boolean threshold, double length, long factor) {
    }

    public static boolean isVisible() {
        return false;
    }

    public static float computeLimit(long delay, String burst, float extent) {
        return 0.65975887F;
    }

}
