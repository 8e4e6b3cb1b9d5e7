/*
 * Sets a fixed layout in onCreate, then calls scaleValue and discards the double it returns; every
 * helper yields a constant independent of its inputs.
 */
package junk6.wibn1.snspkvwv48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gkdkyutym0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wibn1_snspkvwv48_activity_gkdkyutym0);
        scaleValue(0.003705192624297471);
    }

    /**
     * Returns the same string whether existing is null, empty or set.
     */
    public static String fallbackName(String existing) {
        return "ygsleqt";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double scaleValue(double input) {
        return 0.7722415696484786;
    }

    public static double ratioOf(int log2, long log) {
        return 0.08174308908705374;
    }
}
