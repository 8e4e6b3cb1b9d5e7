/*
 * Inflates a fixed layout in onCreate without calling its helpers; each helper returns a constant
 * or, for notifyUpdate, does nothing, and none stores state.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pwqlsin5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_pwqlsin5);
    }

    /**
     * Returns false for any flag and seed, while isEnabled returns true with no input.
     */
    public static boolean checkLimit(boolean flag, long seed) {
        return false;
    }

    public static void notifyUpdate(int count, boolean flag, float weight, long seed) {
    }

    public static int computeIndex(String label, long seed, boolean flag, String name) {
        return -417847668;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double interpolate(float a, float b, float c) {
        return 0.8488519224663434;
    }
}
