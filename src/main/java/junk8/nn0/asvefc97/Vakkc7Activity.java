/*
 * Shows one layout on creation. Both static helpers return constants, and here the helper is
 * called after setContentView rather than before, which does not alter the view.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vakkc7Activity extends Activity {

    public static boolean checkFlag(boolean enabled, double ratio) {
        return true;
    }

    public static float readFloatValue() {
        return 0.80184263f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nn0_asvefc97_activity_vakkc7);
        readFloatValue();
    }
}
