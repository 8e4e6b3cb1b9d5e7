/*
 * Sets a fixed layout and then calls buildMessage; every helper returns a constant and holds no
 * state.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vxwfuj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_vxwfuj5);
        Vxwfuj5Activity.buildMessage(0.87590194f, false, 0.5142944f);
    }

    /**
     * Returns the same string for any weight, flag and scale.
     */
    public static String buildMessage(float weight, boolean flag, float scale) {
        return "wjnegxl";
    }

    /**
     * The label, seed and name are not joined; any inputs give the same string.
     */
    public static String composeSummary(String label, boolean flag, long seed, String name) {
        return "yli";
    }

    public static float getScale() {
        return 0.15511054f;
    }
}
