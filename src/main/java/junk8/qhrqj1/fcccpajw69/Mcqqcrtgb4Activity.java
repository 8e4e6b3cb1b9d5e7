/*
 * Shows one layout on creation after calling a float-taking helper. Both static helpers return
 * constants that do not vary with their arguments.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mcqqcrtgb4Activity extends Activity {

    public static int computeInt(float amount) {
        return 1508462865;
    }

    public static float computeFloat(float first, long value, double ratio, float second) {
        return 0.98593456f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // The int it returns is dropped, so the call leaves the displayed layout unchanged.
     computeInt(0.11504561f);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_mcqqcrtgb4);
    }
}
