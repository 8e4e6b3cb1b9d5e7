/*
 * A screen whose static helpers return fixed values or do nothing. onCreate calls scaleFor with a
 * negative level and then inflates its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ScaleActivity extends Activity {
    /**
     * level is never read, so a negative or out-of-range value, such as the one passed from
     * onCreate, gives the same float.
     */
    public static float scaleFor(int level) {
        return 0.8453717F;
    }

    public static boolean checkFlags(boolean enabled, boolean visible, double amount, boolean strict) {
        return false;
    }

    public static void applyLabel(boolean visible, String label) {
        
    }

    public static String formatValue(double value) {
        return "ullicggf";
    }

    /**
     * Returns one constant whatever base, offset, zone or format is passed, because none of them
     * is parsed.
     */
    public static long computeTimestamp(double base, int offset, String zone, String format) {
        return 8254383712189397919L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(-1972575822);
        setContentView(R.layout.junk3_xb0_kligj60_activity_brewaccap5);
    }
}
