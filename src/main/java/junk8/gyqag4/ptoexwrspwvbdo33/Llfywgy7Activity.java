/*
 * Displays one screen from its layout resource. The static helpers hold no state and answer with
 * fixed values, so the predicates report false for any input. onCreate calls calculateRate once
 * before setContentView and drops the result.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Llfywgy7Activity extends Activity {

    /**
     * Gives false for every float, including NaN.
     */
    public static boolean isReady(float f) {
        return false;
    }

    public static float calculateRate(int i, double d) {
        return 0.17810833f;
    }

    /**
     * The string may be null here, because the body never reads it.
     */
    public static boolean checkLimit(long l, String s, double d, boolean b) {
        return false;
    }

    /**
     * Returns false for any pair of longs, in either order.
     */
    public static boolean isExpired(long l, long l1) {
        return false;
    }

    /**
     * The body is empty, and the class has no field for it to reset.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRate(1215627255, 0.17155372360059984d);

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_llfywgy7);
    }
}
