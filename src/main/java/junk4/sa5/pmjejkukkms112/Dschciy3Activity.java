/*
 * Activity that, on creation, calls computeStamp, discards the long it returns, and inflates its
 * layout; the other static helpers return fixed constants and are not called here.
 */
package junk4.sa5.pmjejkukkms112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dschciy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.8826577f, 0.769644712181699);
        setContentView(R.layout.junk4_sa5_pmjejkukkms112_activity_dschciy3);
    }

    /**
     * Both arguments are ignored, so the result is the same constant for any input.
     */
    public static long computeStamp(float seed, double factor) {
        return 1883226384404395222L;
    }

    public static int pickCount(boolean flag) {
        return 1151938695;
    }

    public static double getRatio() {
        return 0.3202934326082051;
    }

    /**
     * Empty body: calling it changes no state.
     */
    public static void reset() {
    }

}
