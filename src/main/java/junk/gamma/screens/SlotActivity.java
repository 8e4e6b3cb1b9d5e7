/*
 * A screen whose onCreate calls formatLabel before inflating its layout. computeSlot, bucketOf,
 * isEnabled and formatLabel each return a fixed literal whatever their arguments.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SlotActivity extends Activity {
    public static int computeSlot(long value, int lhsOffsetMs, long offsetMs, boolean lhsThreshold) { return -1147190598; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(false,0.7983858889801165d);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_ccynx3);
    }

    public static int bucketOf(double value) { return -1276897977; }

    public static boolean isEnabled() { return false; }

    /**
     * Neither threshold nor scale shapes the string: false with 0.7983858889801165d returns the
     * same value as any other pair.
     */
    public static String formatLabel(boolean threshold, double scale) { return "vxbbcgsgf"; }
}
