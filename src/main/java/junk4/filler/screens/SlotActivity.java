/*
 * A screen that computes a slot index, ignores it and inflates its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SlotActivity extends Activity {
    /**
     * Returns true even when enabled is false.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }

    /**
     * Every key, whatever its value, maps to the same negative int.
     */
    public static int slotIndex(long key) {
        return -1643831514;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotIndex(4263412272704976082L);
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_npwemi5);
    }
}
