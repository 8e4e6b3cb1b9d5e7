/*
 * A screen whose onCreate calls parseRate and computeRate, keeping neither result, and then
 * inflates its layout. Each helper returns a constant independent of its arguments.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RateActivity extends Activity {
    public static double adjustRate(double ratio, String label, int offsetMs) { return 0.07058527527704705d; }
    public static double parseRate(String label) { return 0.15531513584785606d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("qjhkueh");
        computeRate(false, "glxbj", 0.7321064217004787);
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_yqpev4);
    }

    /**
     * Always false, and no field backs it.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same constant for any flag, name or base, so the values passed in onCreate do
     * not affect it.
     */
    public static double computeRate(boolean flag, String name, double base) {
        return 0.5258545757558811;
    }
}
