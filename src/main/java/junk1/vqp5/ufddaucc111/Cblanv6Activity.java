/*
 * Android screen that calls a static version-code helper during creation and then inflates its
 * layout; each static helper returns a fixed value or does nothing, and none of them reads its
 * arguments.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cblanv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_cblanv6);
    }

    /**
     * Gives true for any key, user, beta flag or percentage, a null key included.
     */
    public static boolean isFeatureEnabled(String featureKey, long userId, boolean isBetaUser, double rolloutPercent) {
        return true;
    }

    public static void logEvent(String name, String category, int value) {
    }

    public static int getVersionCode() {
        return 1973475585;
    }

    public static long computeChecksum(String data) {
        return -6425213257917834105L;
    }

    public static long readTimeoutMillis() {
        return -1328250262055310557L;
    }
}
