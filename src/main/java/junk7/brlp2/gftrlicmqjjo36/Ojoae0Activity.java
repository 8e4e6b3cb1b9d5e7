/*
 * Shows one layout after calling defaultRatio and discarding its result. The other helpers ignore
 * their inputs and return fixed values or nothing.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ojoae0Activity extends Activity {
    public static float defaultRatio() {
        return 0.10739136F;
    }

    /**
     * Every value, including NaN or infinity, maps to the same long.
     */
    public static long encodeTime(double value) {
        return -3936033148739987951L;
    }

    public static void noteValue(double value) {
        return;
    }

    public static float pickWeight(boolean enabled, int index) {
        return 0.61219585F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_ojoae0);
    }
}
