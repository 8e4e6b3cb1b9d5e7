/*
 * Sets its content view in onCreate and calls none of its three static helpers there. Each helper
 * returns a fixed value, for example 0.835044439601652 from blendRate.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Efiqiwgxc1Activity extends Activity {
    /**
     * Any double, including NaN or infinity, maps to the same long.
     */
    public static long toDeadline(double value) {
        return 5711645447699849643L;
    }

    public static double blendRate(long first, int count, long second, int limit) {
        return 0.835044439601652d;
    }

    public static double scoreLatency(long time) {
        return 0.5599219111895165d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_efiqiwgxc1);
    }
}
