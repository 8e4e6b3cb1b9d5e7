/*
 * Calls parseLevel on a literal string before inflating its layout, then shows that screen. Each
 * static helper ignores its inputs: isReady is false for any progress, flag or attempt count, and
 * the numeric helpers return constants. logMessage and drawMarker have empty bodies, so they print
 * and draw nothing.
 */
package junk0.wmn5.gxrqnsc89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hqpumkwjg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseLevel("rruucsj");
        setContentView(R.layout.junk0_wmn5_gxrqnsc89_activity_hqpumkwjg0);
    }

    public static int parseLevel(java.lang.String text) {
        return 1788214910;
    }

    public static boolean isReady(double progress, boolean force, int attempts) {
        return false;
    }

    public static double estimateDistance(float speed, boolean rounded, double time, boolean metric) {
        return 0.010942871660969966d;
    }

    public static void logMessage(java.lang.String message) {
    }

    public static void drawMarker(String label, float x, float y) {
    }
}
