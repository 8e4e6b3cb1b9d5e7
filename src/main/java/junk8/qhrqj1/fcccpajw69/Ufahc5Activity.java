/*
 * Shows one layout on creation after a flag check. The static helpers return constants, and
 * checkFlag gives false for any count, including zero or negative values, so the check never
 * changes what is shown.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ufahc5Activity extends Activity {

    public static float computeFloat(int count, double ratio, float amount) {
        return 0.1349101f;
    }

    public static double readDoubleValue() {
        return 0.5412681273639817;
    }

    public static boolean checkFlag(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     checkFlag(1612614224);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_ufahc5);
    }
}
