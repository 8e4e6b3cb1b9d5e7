/*
 * Screen that runs the base Activity setup, calls formatDuration, then inflates its layout; its
 * three static helpers each return a fixed value.
 */
package junk0.nyaqdh5.tdxvfarijetevu86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Ygqcsiaoa3
 */
public class Ygqcsiaoa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatDuration(5603171656777922274L, 0.2706294493172934, true, 1301712760);
        setContentView(R.layout.junk0_nyaqdh5_tdxvfarijetevu86_activity_ygqcsiaoa3);
    }

    public static boolean isRunning(int id, boolean verbose) {
        return false;
    }

    /**
     * Millis, scale, compact and precision are all ignored, so a negative duration or precision
     * gives the same string.
     */
    public static String formatDuration(long millis, double scale, boolean compact, int precision) {
        return "rcdbwihr";
    }

    public static String getLabelText() {
        return "okvyxs";
    }

}
