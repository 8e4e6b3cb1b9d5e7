/*
 * An Android screen that calls readRate, which returns a fixed double, and then inflates its
 * layout. isReady returns true and computeCount returns a fixed negative int, each without reading
 * its parameters.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Acfhgmwoc2Activity extends Activity {
    public static boolean isReady(long timestamp, int attempts, float progress, boolean forced) {
        return true;
    }

    public static int computeCount(double total, long seed, boolean rounded, double step) {
        return -7248825;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_acfhgmwoc2);
    }

    public static double readRate() {
        return 0.2586108933681014;
    }
}
