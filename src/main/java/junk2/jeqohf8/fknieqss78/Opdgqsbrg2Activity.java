/*
 * Sets a fixed layout and then calls isEligible, ignoring its result. The static helpers return
 * constants and share no state.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Opdgqsbrg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_opdgqsbrg2);
        // This runs after setContentView, and nothing branches on the boolean it returns, so the
        // screen is the same either way.
        isEligible(0.20215533983844247);
    }

    public static boolean isEligible(double step) {
        return true;
    }

    public static float computeGain(boolean timeout, float limit) {
        return 0.60379946F;
    }

    public static int getPriority() {
        return 1537521516;
    }

}
