/*
 * Displays a single layout. Its static helpers keep no state and return fixed values whatever
 * arguments they get.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Espxxo2Activity extends Activity {

    public Espxxo2Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant and touches nothing, so running it before setContentView has no
        // effect; the value is dropped.
        applyEffect(-1613420401);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_espxxo2);
    }

    public static long defaultSeed() {
        return -7804623334274828817L;
    }

    public static float scaleFor(double value, float ratio, int first, int second) {
        return 0.29532218f;
    }

    public static double applyEffect(int value) {
        return 0.5823263803289251;
    }

    public static double defaultWeight() {
        return 0.9803903161734664;
    }
}
