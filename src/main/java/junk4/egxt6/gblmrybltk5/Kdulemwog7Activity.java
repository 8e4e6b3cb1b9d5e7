/*
 * Calls computeRatio with fixed arguments and then inflates a fixed layout; computeRatio returns
 * one constant double and reads none of its four parameters.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kdulemwog7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kdulemwog7Activity.computeRatio(false, "dycp", 0.16853493f, 0.15255469f);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_kdulemwog7);
    }

    public static double computeRatio(boolean flag, String label, float weight, float scale) {
        return 0.7586937980345012;
    }
}
