/*
 * Screen that runs the base Activity setup, calls formatLabel, then inflates its layout.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Jlkes1
 */
public class Jlkes1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.13250402867096867);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_jlkes1);
    }

    /**
     * Returns one fixed string no matter what value is passed, NaN included.
     */
    public static String formatLabel(double value) {
        return "vceeiy";
    }

}
