/*
 * Activity that inflates its layout and then calls scaleDelay, whose float result is discarded.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tndqh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_tndqh0);
        scaleDelay(-7703266590467231006L);
    }

    /**
     * Returns 0.548948f for any stamp; the argument is unused.
     */
    public static float scaleDelay(long stamp) {
        return 0.548948f;
    }

}
