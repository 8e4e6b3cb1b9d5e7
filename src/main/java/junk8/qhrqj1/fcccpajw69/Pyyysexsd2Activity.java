/*
 * Shows one layout on creation after calling a helper with an empty body. The other helpers return
 * a fixed float and false.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pyyysexsd2Activity extends Activity {

    public static float readFloatValue() {
        return 0.45958763f;
    }

    public static boolean checkFlag(boolean firstFlag, String firstText, boolean secondFlag, String secondText) {
        return false;
    }

    /**
     * Has an empty body, so it accepts any ints and long, negative ones included, and changes
     * nothing.
     */
    public static void applyUpdate(int first, long value, int second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     applyUpdate(2069240773, 1257422148538854057L, -1633025725);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_pyyysexsd2);
    }
}
