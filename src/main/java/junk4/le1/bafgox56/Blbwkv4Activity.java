/*
 * Activity that builds a label from constants, discards it, then inflates its layout; each static
 * helper returns a fixed value regardless of its arguments.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Blbwkv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any longs, double or flag, so this call leaves no
        // state behind.
        buildLabel(-8741929907672897596L, 4993977130395799258L, 0.48026704094070993, false);
        setContentView(R.layout.junk4_le1_bafgox56_activity_blbwkv4);
    }

    public static String buildLabel(long l, long l1, double v, boolean b) {
        return "iheibqyme";
    }

    public static long toTimestamp(float v) {
        return -7399607311682014903L;
    }

    public static int countItems() {
        return 2097225735;
    }

    public static float scoreSample(long l, boolean b, int i, double v) {
        return 0.9027894F;
    }
}
