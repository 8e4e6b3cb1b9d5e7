/*
 * Calls adjustLevel and then inflates a fixed layout in onCreate; the two helpers return constants
 * and read nothing.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bsgymnqhn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bsgymnqhn4Activity.adjustLevel(true, "uqqirmspij", 0.39831775f);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_bsgymnqhn4);
    }

    public static double getDefaultRate() {
        return 0.5897091434022632;
    }

    /**
     * The level passed in is not scaled or clamped; any flag, name or level yields the same float.
     */
    public static float adjustLevel(boolean flag, String name, float level) {
        return 0.75638014f;
    }
}
