/*
 * Shows a fixed layout in onCreate without calling its helpers; each one returns a constant and
 * ignores its parameters.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Phwllwq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_phwllwq8);
    }

    public static float scaleWeight(boolean flag, boolean flag2, double value, String label) {
        return 0.36030865f;
    }

    /**
     * Any tag, including zero or a negative number, maps to the same string.
     */
    public static String getTag(int tag) {
        return "epkxo";
    }

    public static int computeSlot(boolean flag, String label, float weight) {
        return 1919149297;
    }
}
