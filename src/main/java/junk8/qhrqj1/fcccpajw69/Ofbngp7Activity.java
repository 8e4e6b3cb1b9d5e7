/*
 * Shows one layout on creation, then calls a helper whose constant long result ignores both its
 * flag and its count.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ofbngp7Activity extends Activity {

    public static float readFloatValue() {
        return 0.92609143f;
    }

    public static long computeLong(boolean enabled, int count) {
        return 1079005673873744665L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_ofbngp7);
     // Runs after the layout is set. Because it returns a constant, its order relative to
     // setContentView makes no difference.
     computeLong(false, 1598275997);
    }
}
