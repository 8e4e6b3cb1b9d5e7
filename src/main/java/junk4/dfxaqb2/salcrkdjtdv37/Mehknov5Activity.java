/*
 * Sets a fixed layout in onCreate and calls none of its static helpers there; each helper returns
 * one constant whatever its arguments, and none holds state.
 */
package junk4.dfxaqb2.salcrkdjtdv37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mehknov5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dfxaqb2_salcrkdjtdv37_activity_mehknov5);
    }

    public static long computeToken(long seed, double value, float scale) {
        return -2576402298553888676L;
    }

    public static long computeStamp(float scale) {
        return -7357415247850485484L;
    }

    /**
     * Any a and b, NaN included, give the same double.
     */
    public static double blendValues(double a, double b) {
        return 0.6468844977256218;
    }

    public static void refreshView() {
    }
}
