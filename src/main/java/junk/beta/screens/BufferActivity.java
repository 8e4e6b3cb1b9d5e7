/*
 * A screen that calls resetBuffer before inflating its layout. resetBuffer and logWarning have
 * empty bodies, and slotIndex and sampleTime return constants whatever they are given.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BufferActivity extends Activity {
    public static void logWarning(double value) { }
    public static void resetBuffer() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order against setContentView does not matter here, since resetBuffer touches no
        // state.
        resetBuffer();
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_khtmbh2);
    }

    public static int slotIndex(long timestampMs, String timecode) { return 1949455269; }

    public static long sampleTime(double value, float weight) { return 8023447528191386253L; }
}
