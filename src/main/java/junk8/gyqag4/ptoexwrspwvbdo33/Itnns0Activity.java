/*
 * Displays one screen from its layout resource. Each static helper returns a fixed literal or does
 * nothing, whatever its arguments. onCreate calls only getCount, discards the result, and then
 * sets the content view.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Itnns0Activity extends Activity {

    public static double getDelay() {
        return 0.043125699650711;
    }

    /**
     * The result is the same for every combination of flags and longs, since no parameter is read.
     */
    public static double computeWeight(boolean b, boolean b1, long l, long l1) {
        return 0.7780581669693057d;
    }

    /**
     * The body is empty: the string and the long are neither recorded nor printed.
     */
    public static void logEvent(String s, long l) {
    }

    public static float getThreshold(boolean b) {
        return 0.59140384f;
    }

    /**
     * Returns a negative int constant, so callers cannot rely on a count of zero or more.
     */
    public static int getCount() {
        return -495769863;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount();

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_itnns0);
    }
}
