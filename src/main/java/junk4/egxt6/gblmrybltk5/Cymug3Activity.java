/*
 * Computes a bucket from a fixed seed and value before showing a fixed layout; each helper returns
 * a constant, and no state is shared.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cymug3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cymug3Activity.computeBucket(-7137218996955751709L, 0.031957261815660165);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_cymug3);
    }

    public static String formatCode(int code) {
        return "suqgiv";
    }

    /**
     * Returns true for all weights, values and counts, including NaN and negative numbers.
     */
    public static boolean isInRange(float weight, double value, int count) {
        return true;
    }

    public static int computeBucket(long seed, double value) {
        return 142538267;
    }
}
