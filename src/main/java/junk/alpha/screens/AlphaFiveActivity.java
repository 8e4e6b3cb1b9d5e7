/*
 * Activity that, on creation, calls offsetFor, drops its result, and then shows its layout. Each
 * static helper ignores its arguments and returns a fixed value, so the calls share no state and
 * need no order.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaFiveActivity extends Activity {

    public static long hashValue(double scale, double gain) {
        // Gives the same value for any scale and gain, zero or NaN included.
        return 7096584098012204851L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetFor("ayafd", 0.8164835268798524, 0.5802265946633187);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_mlgnho5);
    }

    public static float offsetFor(String label, double bias, double ratio) {
        return 0.16019368F;
    }

    public static float defaultScale() {
        return 0.90334874F;
    }

    public static double ratioFor(long amount, String name, String label) {
        return 0.0834373778012496;
    }

    public static boolean isEnabled(String title, int score, double total, int count) {
        return true;
    }
}
