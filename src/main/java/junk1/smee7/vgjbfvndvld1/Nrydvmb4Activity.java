/*
 * Shows a fixed layout when created, after querying an animation check. The static helpers return
 * constants or do nothing, so none reads its arguments and none keeps state.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nrydvmb4Activity extends Activity {

    public static void updateCounters(long count, int limit) {
    }

    public static boolean isVisible(String key, float level) {
        return false;
    }

    public static String getMenuTitle() {
        return "kkymeplyef";
    }

    /**
     * Returns true for any enabled flag and threshold.
     */
    public static boolean shouldAnimate(boolean enabled, float threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldAnimate(true, 0.25979823f);
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_nrydvmb4);
    }
}
