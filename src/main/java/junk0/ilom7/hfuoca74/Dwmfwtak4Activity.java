/*
 * Screen that runs the base Activity setup, calls isReady, and then inflates its own layout.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Dwmfwtak4
 */
public class Dwmfwtak4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.2208085F, 3832132349673792408L, 0.6932057F);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_dwmfwtak4);
    }

    /**
     * Always answers true, whatever progress, timeout and threshold are passed.
     */
    public static boolean isReady(float progress, long timeout, float threshold) {
        return true;
    }

}
