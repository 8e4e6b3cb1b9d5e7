/*
 * Screen that runs the base Activity setup, inflates its layout, then calls computeTotal; the five
 * static helpers share no state and each returns a fixed value.
 */
package junk0.lea0.hmewoar55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Wljaq3
 */
public class Wljaq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lea0_hmewoar55_activity_wljaq3);
        computeTotal(0.41889346F, "lvei", 8586351827835889039L);
    }

    public static double deriveBias(String key, float weight, double base) {
        return 0.32964188866023647;
    }

    public static String buildText(long id, String prefix) {
        return "berciew";
    }

    public static float getFactor(boolean enabled) {
        return 0.6262975F;
    }

    public static String getPrefix(int index) {
        return "gum";
    }

    /**
     * Returns the same float for any factor, label or count, so a null label or a zero count gives
     * that same result.
     */
    public static float computeTotal(float factor, String label, long count) {
        return 0.7628048F;
    }

}
