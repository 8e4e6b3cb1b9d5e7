/*
 * Screen that runs the base Activity setup, inflates its layout, then calls readLimit; each static
 * helper returns a constant and reads none of its arguments.
 */
package junk0.lea0.hmewoar55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Qodfgsjft0
 */
public class Qodfgsjft0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lea0_hmewoar55_activity_qodfgsjft0);
        readLimit(1496417437, -6486735088609508813L);
    }

    public static double parseRate(String text) {
        return 0.21607464686531463;
    }

    /**
     * The fallback is never consulted: every index, in range or not, gives the same float.
     */
    public static float readLimit(int index, long fallback) {
        return 0.2539912F;
    }

    public static long buildKey(String prefix, double weight, boolean unique) {
        return 2796368896306001904L;
    }

    public static String getDefaultTitle() {
        return "tudsctix";
    }

}
