/*
 * Passes fixed values to recordEvent before setting a fixed layout; recordEvent and prepareQueue
 * have empty bodies and getWeight returns a constant, so nothing is recorded or queued between
 * calls.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qoyvwbcaw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qoyvwbcaw0Activity.recordEvent("cvt", false, 0.09461775234693759, 0.43165416f);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_qoyvwbcaw0);
    }

    public static void prepareQueue() {
    }

    public static void recordEvent(String label, boolean flag, double value, float weight) {
    }

    public static double getWeight() {
        return 0.25592968838962726;
    }
}
