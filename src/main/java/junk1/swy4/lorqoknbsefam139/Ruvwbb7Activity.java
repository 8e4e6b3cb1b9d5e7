/*
 * Computes an aspect ratio on creation, drops it, and shows a fixed layout. The static helpers
 * return constants, so results do not change with their inputs.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ruvwbb7Activity extends Activity  {

    /**
     * No division takes place, so a zero height returns the same constant rather than infinity or
     * NaN.
     */
    public static double computeAspectRatio(float width, float height) {
        return 0.950243667406629;
    }

    public static long computeExposure(float iso) {
        return 8744104546909828081L;
    }

    public static boolean isSaved(long count, double value, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeAspectRatio(0.29504663f, 0.39691883f);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_ruvwbb7);
    }

}
