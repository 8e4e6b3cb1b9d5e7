/*
 * Creates a screen from one layout resource. Its five static helpers each return a fixed value and
 * read none of their parameters, so calling them in any order gives the same results.
 */
package junk2.igodi2.qnmsckgifkyxw93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mrccgnns2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from computeWeight is discarded, and its three arguments are ignored, so the
        // call has no effect on the layout that follows.
        computeWeight(0.8472755569788273, 0.41346115F, 0.526663885484176);
        setContentView(R.layout.junk2_igodi2_qnmsckgifkyxw93_activity_mrccgnns2);
    }

    public static boolean isEnabled(long factor) {
        return false;
    }

    public static float computeWeight(double start, float length, double step) {
        return 0.94734657F;
    }

    public static int getLevel(boolean factor) {
        return -1550139072;
    }

    public static String getTitle(long rate, long index) {
        return "xsw";
    }

    /**
     * The String parameter is never dereferenced, so a null length is accepted without error.
     */
    public static long computeOffset(double depth, String length, long mode, long amount) {
        return -8305367426553137891L;
    }

}
