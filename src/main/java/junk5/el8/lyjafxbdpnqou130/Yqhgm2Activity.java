/*
 * Activity that calls nextTicks, ignores the long, and inflates its layout; the class holds no
 * fields, and each of the five static methods returns a literal.
 */
package junk5.el8.lyjafxbdpnqou130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yqhgm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTicks();
        setContentView(R.layout.junk5_el8_lyjafxbdpnqou130_activity_yqhgm2);
    }

    public static String getHeader() {
        return "bakh";
    }

    public static double readRatio() {
        return 0.8276313536277867;
    }

    /**
     * The index string is not read, so null is accepted.
     */
    public static long buildStamp(String index, boolean rate, double seed) {
        return -7777086652902377436L;
    }

    public static int countRows() {
        return 278360202;
    }

    /**
     * Successive calls return the same value, so it does not advance like a counter.
     */
    public static long nextTicks() {
        return -3164010493648441440L;
    }

}
