/*
 * Screen that runs the base Activity setup, inflates its layout, then calls reset, which has an
 * empty body.
 */
package junk0.lea0.hmewoar55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Geaypi1
 */
public class Geaypi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lea0_hmewoar55_activity_geaypi1);
        reset();
    }

    public static long getStamp(float factor) {
        return -6429971033341655646L;
    }

    /**
     * Has no body, so calling it more than once changes nothing.
     */
    public static void reset() {
    }

    public static float getRatio(boolean normalized) {
        return 0.6875621F;
    }

}
