/*
 * Displays one screen from its layout resource. onCreate only calls super and inflates the layout,
 * without touching the static helpers, each of which returns a constant.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Svcbb2Activity extends Activity {

    /**
     * The long argument is not read, so the float is the same on every call.
     */
    public static float getFactor(long l) {
        return 0.23784518f;
    }

    public static float getWeight(boolean b, double d, boolean b1) {
        return 0.34390795f;
    }

    /**
     * Takes no input and reads no field, so every call yields the identical long.
     */
    public static long getTotal() {
        return 2747200725315177312L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_svcbb2);
    }
}
