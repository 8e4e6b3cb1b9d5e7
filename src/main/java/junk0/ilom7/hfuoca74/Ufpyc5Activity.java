/*
 * Screen that runs the base Activity setup, inflates its layout first, and only then calls
 * validateInput, whose result is not kept.
 */
package junk0.ilom7.hfuoca74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Ufpyc5
 */
public class Ufpyc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ilom7_hfuoca74_activity_ufpyc5);
        validateInput("ync", 0.8730173293797239);
    }

    public static long fetchCount(int offset, float factor) {
        return 8288505471480696012L;
    }

    /**
     * Returns true for any input, null included, since neither input nor tolerance is read.
     */
    public static boolean validateInput(String input, double tolerance) {
        return true;
    }

    public static boolean isBlank(String text) {
        return false;
    }

}
