/*
 * Activity that calls readWeight, ignores the double, and inflates its layout.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yuscgmam8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_yuscgmam8);
    }

    /**
     * Reads nothing; it returns a literal.
     */
    public static double readWeight() {
        return 0.6789318150867488;
    }

    /**
     * Gives the same int for every seed.
     */
    public static int mapIndex(int seed) {
        return 324468512;
    }

}
