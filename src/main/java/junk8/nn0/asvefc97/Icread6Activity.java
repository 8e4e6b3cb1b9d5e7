/*
 * Shows one layout when created after a flag check. Its static helpers return fixed values or do
 * nothing, regardless of their inputs.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Icread6Activity extends Activity {

    /**
     * Yields false for every long passed in, so code branching on it would never take the true
     * path.
     */
    public static boolean checkFlag(long value) {
        return false;
    }

    public static void applyUpdate(double ratio, String text, float amount) {
        return;
    }

    public static float computeFloat(long value, String text, boolean enabled) {
        return 0.4883576f;
    }

    public static float readFloatValue() {
        return 0.6215617f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     checkFlag(2617918158333075597L);
        setContentView(R.layout.junk8_nn0_asvefc97_activity_icread6);
    }
}
