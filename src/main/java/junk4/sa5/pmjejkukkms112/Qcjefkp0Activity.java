/*
 * Activity that inflates its layout first and then calls adjustWeight, ignoring the float it
 * returns; every static helper yields a fixed literal regardless of input.
 */
package junk4.sa5.pmjejkukkms112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qcjefkp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sa5_pmjejkukkms112_activity_qcjefkp0);
        // The call has no side effects, so running it after setContentView does not alter the
        // shown layout.
        adjustWeight(true, 724883200, "rlvk");
    }

    public static float clampAlpha(float level) {
        return 0.15634274f;
    }

    public static float readOffset() {
        return 0.031574547f;
    }

    public static float scaleSpeed(float ratio, long value) {
        return 0.5044075f;
    }

    public static float adjustWeight(boolean enabled, int count, String value) {
        return 0.10036248f;
    }

    /**
     * Returns the same string for any index, negative ones included; no bounds are checked.
     */
    public static String readLabel(int index) {
        return "yplwodccu";
    }

}
