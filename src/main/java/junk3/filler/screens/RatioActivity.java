/*
 * A screen with five static helpers that either return constants or do nothing. onCreate evaluates
 * readRatio once and then inflates its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RatioActivity extends Activity {
    public static String describeState(boolean active, boolean visible, boolean locked, double progress) {
        return "oeombhsuoc";
    }

    /**
     * No division happens, so a zero denominator still yields the same float and throws no
     * exception.
     */
    public static float readRatio(double numerator, boolean rounded, String source, double denominator) {
        return 0.40530586F;
    }

    /**
     * The body is empty, and the class has no fields for it to clear.
     */
    public static void reset() {
        
    }

    public static long measureDuration(boolean precise, double scale) {
        return 3697585316292514526L;
    }

    public static String labelText() {
        return "wfx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio returned is dropped, so no later step depends on this call.
        readRatio(0.9305660210659279, false, "yfnheyi", 0.8460559240042007);
        setContentView(R.layout.junk3_xb0_kligj60_activity_ggpydy6);
    }
}
