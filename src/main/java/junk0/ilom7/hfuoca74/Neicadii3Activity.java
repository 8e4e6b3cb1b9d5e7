/*
 * Screen that runs the base Activity setup, calls computeOffset, then shows its layout.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Neicadii3
 */
public class Neicadii3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.35181427234671236, 4766000402291238104L, 1962227120);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_neicadii3);
    }

    /**
     * Ignores ratio, base and index, so an index of zero or a negative base gives the same float.
     */
    public static float computeOffset(double ratio, long base, int index) {
        return 0.8631463F;
    }

}
