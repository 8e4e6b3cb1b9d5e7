/*
 * Displays one layout; onCreate calls currentTicks and discards the long before inflating it. The
 * static helpers keep no state and return fixed values whatever their arguments.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fxkosqom1Activity extends Activity {
    /**
     * Weight and count are not read, so every call gives the same label.
     */
    public static String labelFor(double weight, int count) {
        return "paa";
    }

    public static float computeRatio(String label, double factor) {
        return 0.5563214F;
    }

    public static float measureWeight(boolean enabled, boolean reverse, double scale) {
        return 0.0789693F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_fxkosqom1);
    }

    public static long currentTicks() {
        return -4345273438102434197L;
    }
}
