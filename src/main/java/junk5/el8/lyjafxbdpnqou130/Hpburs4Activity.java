/*
 * Activity that only inflates its layout; its two static helpers are not called from onCreate.
 */
package junk5.el8.lyjafxbdpnqou130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hpburs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_el8_lyjafxbdpnqou130_activity_hpburs4);
    }

    /**
     * Empty body, so it adjusts nothing.
     */
    public static void adjustSpacing(float ratio, float ratio2) {
    }

    /**
     * Returns a fixed negative long rather than reading any clock.
     */
    public static long currentTicks() {
        return -6233838015396194097L;
    }

}
