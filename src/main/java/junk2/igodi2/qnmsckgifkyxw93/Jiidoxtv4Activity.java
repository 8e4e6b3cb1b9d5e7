/*
 * Sets a single layout when the activity is created. The four static methods take assorted
 * arguments but return fixed constants, so their results never depend on input and they share no
 * state.
 */
package junk2.igodi2.qnmsckgifkyxw93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jiidoxtv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before the layout is set, and its returned double is dropped. Removing it
        // or moving it would not change what the screen shows.
        computeScale(0.5627271182665556, -1566186240);
        setContentView(R.layout.junk2_igodi2_qnmsckgifkyxw93_activity_jiidoxtv4);
    }

    public static boolean isReady(float step, long timeout, double alpha) {
        return true;
    }

    public static double computeScale(double score, int factor) {
        return 0.22113440306175602;
    }

    public static String getLabel() {
        return "jsuf";
    }

    public static long getCount(boolean active, int total, double amount, float start) {
        return -6396746446222598587L;
    }

}
