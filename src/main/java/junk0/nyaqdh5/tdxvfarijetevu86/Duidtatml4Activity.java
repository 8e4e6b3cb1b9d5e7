/*
 * Screen that runs the base Activity setup, calls loadBaseline, then shows its layout; its helpers
 * return constants or, for flushCache and clearBuffer, do nothing.
 */
package junk0.nyaqdh5.tdxvfarijetevu86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Duidtatml4
 */
public class Duidtatml4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBaseline();
        setContentView(R.layout.junk0_nyaqdh5_tdxvfarijetevu86_activity_duidtatml4);
    }

    public static double loadBaseline() {
        return 0.5112338264591635;
    }

    /**
     * Start and label are ignored, so the result does not depend on elapsed time.
     */
    public static float measureDelta(long start, String label) {
        return 0.9597811F;
    }

    public static void flushCache() {
    }

    public static void clearBuffer() {
    }

    public static double sampleLevel(long time) {
        return 0.8334027227510893;
    }

}
