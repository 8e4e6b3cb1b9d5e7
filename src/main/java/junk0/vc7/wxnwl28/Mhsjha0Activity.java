/*
 * Shows one screen from its layout, then calls computeSpeed once with literal arguments. Every
 * static helper ignores its parameters: each returns a fixed value, and resetCounter has an empty
 * body. The methods therefore share no state and need no call order.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mhsjha0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_mhsjha0);
        // The float returned here is not stored, so what the screen shows depends only on the
        // layout.
        computeSpeed(0.96190137f, -1022998767334136758L, 0.4296881f, -2035956967);
    }

    public static void resetCounter(int count) {
    }

    public static float computeSpeed(float distance, long duration, float factor, int steps) {
        return 0.8161264f;
    }

    public static int checkToken(String token, boolean strict, boolean refresh) {
        return -720129283;
    }

    public static double hashName(java.lang.String name) {
        return 0.16564092625347226d;
    }

    public static String buildKey(boolean secure, long seed, float weight) {
        return "jwrg";
    }
}
