/*
 * Android screen that reads a badge count while being created, drops it, and inflates its layout;
 * resetBadges does nothing and the other helpers return fixed values.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qwsgh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadgeCount();
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_qwsgh3);
    }

    public static double computeDecayRate(float baseRate, boolean stable) {
        return 0.903355780474655;
    }

    public static void resetBadges() {
    }

    /**
     * Key, base delay and factor are ignored, so the delay stays the same across calls.
     */
    public static long nextRetryDelay(String key, long baseDelay, float factor) {
        return 3678087946643292598L;
    }

    public static int getBadgeCount() {
        return 2053608172;
    }
}
