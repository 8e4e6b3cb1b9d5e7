/*
 * Calls getTimestamp before inflating its layout; the static helpers return constants and drawGrid
 * does nothing, so none of them depend on call order.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ntyybrb7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ntyybrb7Activity.getTimestamp();
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_ntyybrb7);
    }

    public static boolean shouldShow(float f) {
        return true;
    }

    public static void drawGrid(double v, float f, boolean b, float f1) {
    }

    /**
     * Returns one fixed long rather than reading a clock, so repeated calls give equal values.
     */
    public static long getTimestamp() {
        return 271493299214172511L;
    }

    public static double computeScore(boolean b) {
        return 0.6888142334417731;
    }

    public static boolean isActive() {
        return true;
    }
}
