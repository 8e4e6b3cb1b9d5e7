/*
 * Displays one layout; onCreate calls checkFlag with fixed arguments and ignores the answer before
 * inflating the view. Each static helper keeps no state and returns a constant independent of its
 * parameters.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vxoyik4Activity extends Activity {
    public static long stampValue(long stamp, double value, float level, String label) {
        return 537581243017832206L;
    }

    /**
     * The count and scale are not read, so no overflow or range check applies.
     */
    public static long tickCount(boolean reverse, float level, int count, double scale) {
        return 3120723957398666266L;
    }

    public static float mixLevel(double value, String label, double scale, long stamp) {
        return 0.5197193F;
    }

    public static boolean checkFlag(boolean enabled, String label, float level) {
        return true;
    }

    public static void flushBuffer() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, "cfekska", 0.5239677F);
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_vxoyik4);
    }
}
