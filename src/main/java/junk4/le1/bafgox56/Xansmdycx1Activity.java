/*
 * Activity that reads a constant base weight, discards it and inflates its layout; describeMode
 * and expandId also return constants that ignore every parameter.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xansmdycx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk4_le1_bafgox56_activity_xansmdycx1);
    }

    public static double baseWeight() {
        return 0.20464822906501057;
    }

    public static String describeMode(boolean b, boolean b1, String s, boolean b2) {
        return "hmjtcfen";
    }

    /**
     * Gives the same negative long for any int, so distinct ids never map to distinct values.
     */
    public static long expandId(int i) {
        return -2430232308520768697L;
    }
}
