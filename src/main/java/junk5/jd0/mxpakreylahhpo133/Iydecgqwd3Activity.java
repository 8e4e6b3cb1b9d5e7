/*
 * Activity that calls gaugeLevel before setting its content view; the three static helpers each
 * return a fixed value and read none of their arguments.
 */
package junk5.jd0.mxpakreylahhpo133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iydecgqwd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeLevel(0.8368872F);
        setContentView(R.layout.junk5_jd0_mxpakreylahhpo133_activity_iydecgqwd3);
    }

    public static double calcYield(float rate, double amount, int count, boolean flag) {
        return 0.7901022466445956;
    }

    /**
     * No arithmetic on time or offset occurs, so large values cannot overflow.
     */
    public static long stampTime(long time, boolean flag, int offset) {
        return 9159150052331444443L;
    }

    public static double gaugeLevel(float level) {
        return 0.7679193406386302;
    }

}
