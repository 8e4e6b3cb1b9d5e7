/*
 * Inflates its layout, then calls isWithin with a fixed index and level and ignores the answer.
 * The remaining static helpers do no work beyond returning constants.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Youcxt5Activity extends Activity {
    /**
     * True for any index, including a negative one such as the value onCreate passes.
     */
    public static boolean isWithin(int index, float level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_youcxt5);
        isWithin(-938093140, 0.70544887F);
    }

    public static void logEvent(float level, double scale, String label, int count) {
        return;
    }

    public static boolean isNearZero(float level) {
        return false;
    }
}
