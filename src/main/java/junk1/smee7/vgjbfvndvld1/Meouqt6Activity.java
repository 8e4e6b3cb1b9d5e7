/*
 * Shows a fixed layout when created. Each static helper either returns a constant or does nothing,
 * so results do not depend on arguments and no state is shared.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Meouqt6Activity extends Activity {

    public static double measureWeight(double value, boolean strict, float weight) {
        return 0.666585900480351;
    }

    public static boolean isAllowed(String key) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is ignored, and isAllowed returns true for any key, null included.
        isAllowed("rcgw");
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_meouqt6);
    }

    public static double estimateCost(boolean strict, double value) {
        return 0.6185300917757598;
    }

    public static void refresh() {
    }
}
