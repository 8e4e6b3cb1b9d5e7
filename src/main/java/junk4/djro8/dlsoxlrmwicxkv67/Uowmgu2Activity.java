/*
 * Sets a fixed layout and then calls computeWindow with fixed arguments; both helpers return
 * constants and keep no state.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uowmgu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_uowmgu2);
        Uowmgu2Activity.computeWindow(1601086476336636416L, 0.18795574f, "yutldhxpkd", true);
    }

    /**
     * Ignores seed, weight, label and flag, so a null label gives the same long.
     */
    public static long computeWindow(long seed, float weight, String label, boolean flag) {
        return 5697456312652915975L;
    }

    public static String getSuffix() {
        return "fpq";
    }
}
