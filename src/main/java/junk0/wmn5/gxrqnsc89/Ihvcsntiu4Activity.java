/*
 * Inflates its layout and afterwards calls randomWeight, whose result is not kept. randomWeight
 * returns the same double on every call. The other helpers likewise return one constant each,
 * independent of count, seed, score or value.
 */
package junk0.wmn5.gxrqnsc89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ihvcsntiu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmn5_gxrqnsc89_activity_ihvcsntiu4);
        randomWeight();
    }

    public static float sampleRate(int count, boolean normalize, int offset) {
        return 0.82881486f;
    }

    public static double randomWeight() {
        return 0.8095397889521395d;
    }

    public static int rankOffset(float score, long seed, String label) {
        return 1216729612;
    }

    public static String labelFor(float value) {
        return "cetfhd";
    }
}
