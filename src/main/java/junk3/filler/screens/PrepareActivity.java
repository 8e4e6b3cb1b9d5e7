/*
 * A screen that calls an empty prepare step and then inflates its layout. Its other helpers return
 * constants regardless of their input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PrepareActivity extends Activity {
    public static float opacityLevel(boolean faded, boolean hidden) {
        return 0.3981632F;
    }

    /**
     * Returns the same long for any interval, running flag or timer name, null included.
     */
    public static long tickCount(double interval, boolean running, String timer) {
        return 2768857266941515197L;
    }

    public static void prepare() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare has an empty body, so running it before setContentView has no effect on the
        // views.
        prepare();
        setContentView(R.layout.junk3_xb0_kligj60_activity_msgsrfa4);
    }
}
