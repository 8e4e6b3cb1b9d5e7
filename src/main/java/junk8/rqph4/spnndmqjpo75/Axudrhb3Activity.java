/*
 * Inflates one layout on creation after calling readRatio; the static helpers ignore their
 * arguments and return constants.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Axudrhb3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Axudrhb3Activity.readRatio();
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_axudrhb3);
    }

    public static float scaleValue(int i) {
        return 0.8717991F;
    }

    /**
     * Returns the same float on each call and touches no fields, so where onCreate calls it
     * relative to setContentView does not matter.
     */
    public static float readRatio() {
        return 0.74066156F;
    }

    public static long hashSample(float f, double v, boolean b) {
        return 4778079638789601172L;
    }
}
