/*
 * Shows one layout on creation. Its four static helpers take arguments but return constants or
 * nothing, so none of them depends on its input or shares state with the others.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ejupvrgo2Activity extends Activity {

    public static int computeInt(int count, String first, String second) {
        return -570093531;
    }

    /**
     * Returns at once, so any combination of arguments, including extreme counts or ratios, leaves
     * nothing changed.
     */
    public static void applyUpdate(long first, long second, double ratio, boolean enabled) {
        return;
    }

    public static void applyChange(String text, long value, boolean enabled) {
        return;
    }

    public static long computeLong(double first, boolean enabled, int count, double second) {
        return -7538091081916832828L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     computeLong(0.41558867309661207, false, -181631989, 0.8618829407577456);
        setContentView(R.layout.junk8_nn0_asvefc97_activity_ejupvrgo2);
    }
}
