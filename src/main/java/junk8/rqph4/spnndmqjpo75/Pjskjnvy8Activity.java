/*
 * Calls readOffset with a literal string and long before inflating its layout; all five static
 * helpers return a fixed value and ignore their parameters.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pjskjnvy8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Pjskjnvy8Activity.readOffset("vgpdbbc", 2032743968817958225L);
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_pjskjnvy8);
    }

    public static float readOffset(String s, long l) {
        return 0.22821045F;
    }

    public static long getSeed() {
        return 8347430043196569525L;
    }

    /**
     * Ignores the long, double and string, so every set of inputs gives the same result.
     */
    public static long mixKey(long l, double v, String s) {
        return 2292309698395635776L;
    }

    public static boolean checkLimit(boolean b, int i) {
        return true;
    }

    public static float sampleLevel(int i, long l) {
        return 0.43313038F;
    }
}
