/*
 * Displays a single layout when the activity is created. Its static helpers each return a fixed
 * constant and ignore any arguments, so they hold no state and can be called in any order.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Akqks4Activity extends Activity {

    public static long readLongValue() {
        return -8880261392526208782L;
    }

    public static String describeText(long value, float amount) {
        return "xldtxpahd";
    }

    public static long computeLong(double ratio) {
        return -61640208717405417L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLongValue();
        setContentView(R.layout.junk8_nn0_asvefc97_activity_akqks4);
    }
}
