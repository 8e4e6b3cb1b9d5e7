/*
 * Activity that calls selectOption with constant arguments, discards the int, and inflates its
 * layout; the other two helpers also return literals.
 */
package junk5.el8.lyjafxbdpnqou130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Woicsd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectOption(0.25894415f, true, -1928997258605027536L, 0.9653229818505215);
        setContentView(R.layout.junk5_el8_lyjafxbdpnqou130_activity_woicsd3);
    }

    /**
     * No option is chosen from the inputs; the return value is fixed.
     */
    public static int selectOption(float desc, boolean rate, long desc2, double index) {
        return 540583804;
    }

    /**
     * Width is not measured; the float is constant for any ticks, index or desc2.
     */
    public static float measureWidth(int ticks, double index, float desc2) {
        return 0.005420327f;
    }

    public static String readTitle() {
        return "hrfhutet";
    }

}
