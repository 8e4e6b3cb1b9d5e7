/*
 * Activity that runs the base onCreate, calls computeRatio, then sets its content view; each
 * static helper returns a single fixed value for any arguments.
 */
package junk5.etriw0.bcifjjjwvnyffy140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dwascddox2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("sidbjjjgph", "sydpefgaxv");
        setContentView(R.layout.junk5_etriw0_bcifjjjwvnyffy140_activity_dwascddox2);
    }

    /**
     * Neither string is read, so null or empty inputs give the same result.
     */
    public static double computeRatio(String first, String second) {
        return 0.20366343377105978;
    }

    public static long mixSeed(long seed, int count, String label, long offset) {
        return -6917561991012213210L;
    }

    public static long fetchTimestamp() {
        return -7569342689914789226L;
    }

}
