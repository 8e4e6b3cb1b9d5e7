/*
 * Activity that calls checkFlags, drops its boolean result and then inflates its layout; every
 * static method here returns a constant no matter what it is passed.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Biugcrni3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it sees no views yet; the literals passed never change
        // the true that comes back.
        checkFlags(0.07389027F, false, -1628643197, -8740760566746151806L);
        setContentView(R.layout.junk4_le1_bafgox56_activity_biugcrni3);
    }

    public static double readLimit() {
        return 0.893881383632094;
    }

    public static double measureWeight(float v, String s) {
        return 0.09744957800013543;
    }

    public static float scaleValue(int i, float v) {
        return 0.34175134F;
    }

    public static boolean checkFlags(float v, boolean b, int i, long l) {
        return true;
    }
}
