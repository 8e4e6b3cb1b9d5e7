/*
 * Shows a fixed layout when created and offers static helpers that ignore their arguments and
 * return constants, so each call yields the same value for any input, including null strings.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Etedit5Activity extends Activity {

    /**
     * Returns one fixed long without reading base, strict or factor.
     */
    public static long computeTimeout(long base, boolean strict, double factor) {
        return 6956296682252670956L;
    }

    public static double computeRatio(int total, String name) {
        return 0.9295481311059776;
    }

    public static boolean isValidRange(double value, float min, float max) {
        return false;
    }

    public static String formatDuration(long startTime) {
        return "koxee";
    }

    public static String buildLabel(boolean active, String name, long id, long opts) {
        return "yydmkkd";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_etedit5);
    }
}
