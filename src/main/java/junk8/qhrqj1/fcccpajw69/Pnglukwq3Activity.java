/*
 * Displays one layout on creation. Its four static helpers return fixed double, float or long
 * values, and the one called in onCreate gives the same result for any ratio, flag or longs.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pnglukwq3Activity extends Activity {

    public static double computeDouble(long value, boolean enabled) {
        return 0.8386830611095605;
    }

    public static float computeFloat(double ratio, long first, boolean enabled, long second) {
        return 0.21771598f;
    }

    public static long readLongValue() {
        return 759842029272614086L;
    }

    public static float readFloatValue() {
        return 0.69618773f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Called before setContentView. Its result is constant, so it does not influence which layout
     // is inflated.
     computeFloat(0.3061905563598911, 4775215266159415629L, true, -4618279632516675621L);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_pnglukwq3);
    }
}
