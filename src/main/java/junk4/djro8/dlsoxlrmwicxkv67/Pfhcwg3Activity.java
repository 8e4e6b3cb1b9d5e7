/*
 * Calls computeScore with fixed arguments and then shows a fixed layout; both helpers return
 * constants, so a negative count or a null label changes nothing.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pfhcwg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pfhcwg3Activity.computeScore(-1454986494, 0.4942466138067241, "dyv");
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_pfhcwg3);
    }

    public static double computeScore(int count, double value, String label) {
        return 0.8963902692749752;
    }

    /**
     * Gives the same string for any count, weight and label.
     */
    public static String buildKey(int count, float weight, String label) {
        return "vmcfdi";
    }
}
