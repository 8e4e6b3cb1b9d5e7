/*
 * Calls getScale before inflating its layout; the two predicates always return false, getScale
 * returns a constant, and resetState does nothing.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Crymqpvck7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Crymqpvck7Activity.getScale(2080008179);
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_crymqpvck7);
    }

    public static boolean isVisible(int i, int i1, float f) {
        return false;
    }

    public static boolean isSelected(int i, boolean b, float f) {
        return false;
    }

    public static float getScale(int i) {
        return 0.034547567F;
    }

    /**
     * Empty body, so no state is reset for any float, flag or long.
     */
    public static void resetState(float f, boolean b, long l) {
    }
}
