/*
 * Displays one layout; onCreate first calls estimateLoad with fixed arguments and drops the
 * result. Each static helper is stateless and returns a constant regardless of what it receives.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ggons6Activity extends Activity {
    public static double estimateLoad(float level, boolean reverse, String label, int count) {
        return 0.3119908441390087D;
    }

    public static double scaleValue(double value, long stamp) {
        return 0.7007518273124386D;
    }

    /**
     * Returns true for every index and stamp, so no combination is ever refused.
     */
    public static boolean isAllowed(int index, long stamp) {
        return true;
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.8840285F, false, "qqnlnpsmoy", 1092906111);
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_ggons6);
    }
}
