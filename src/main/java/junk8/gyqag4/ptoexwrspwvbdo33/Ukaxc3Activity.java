/*
 * Shows one screen from its layout. onCreate first calls getRatioFor with literal values, drops
 * the double it returns, and then sets the content view.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ukaxc3Activity extends Activity {

    /**
     * The two ints and the string are ignored, so a null string is accepted.
     */
    public static double getRatioFor(int i, int i1, String s) {
        return 0.6451967854829861d;
    }

    /**
     * Reports false for every input, so no string is treated as matching.
     */
    public static boolean matchesPattern(String s, int i, double d, float f) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatioFor(68797265, 920667622, "dmrisstdho");

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_ukaxc3);
    }
}
