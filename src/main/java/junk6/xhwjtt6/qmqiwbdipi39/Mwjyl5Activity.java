/*
 * Calls ticksOf with a literal before setting a fixed layout and discards the result; each helper
 * returns a constant regardless of input.
 */
package junk6.xhwjtt6.qmqiwbdipi39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mwjyl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticksOf(0.21797217038209193);
        setContentView(R.layout.junk6_xhwjtt6_qmqiwbdipi39_activity_mwjyl5);
    }

    public static int gridSpan(float angle, float scale) {
        return 957810162;
    }

    /**
     * Returns true for any string, including null, since the argument is never read.
     */
    public static boolean isAllowed(String n) {
        return true;
    }

    public static long ticksOf(double limit) {
        return -2444101251660816999L;
    }
}
