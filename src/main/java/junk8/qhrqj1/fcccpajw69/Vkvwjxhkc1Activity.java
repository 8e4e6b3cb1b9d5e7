/*
 * Shows one layout on creation after calling a no-argument helper that returns at once. The other
 * helper returns a fixed float whatever ratio, value or text it gets.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vkvwjxhkc1Activity extends Activity {

    public static void applyUpdate() {
        return;
    }

    public static float computeFloat(double ratio, long value, String text) {
        return 0.5875256f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     applyUpdate();
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_vkvwjxhkc1);
    }
}
