/*
 * A screen that sets two locals, passes them to applyToggle, then inflates its layout. applyToggle
 * and notifyChange have empty bodies, and the other helpers return constants.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ToggleActivity extends Activity {
    public static String labelFor(double value) { return "esff"; }
    public static long timeoutMs() { return -8271138332313575075L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals only label the arguments; applyToggle ignores both, so their values can
        // change freely.
        int leveledOffsetMs = -245554953;
		boolean volume = true;
		applyToggle(leveledOffsetMs, volume);
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_btkapua7);
    }

    public static void notifyChange(int leveledOffsetMs, boolean volume, double value) { }

    public static void applyToggle(int leveledOffsetMs, boolean volume) { }
}
