/*
 * Shows a single layout after calling setFlagState(false), which returns immediately and records
 * nothing. The other static methods are stateless and return the same constant whatever they are
 * given.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yasbyyqm6Activity extends Activity {
    public static void setFlagState(boolean enabled) {
        return;
    }

    public static float offsetFor(long stamp, String label) {
        return 0.93453646F;
    }

    public static float defaultGain() {
        return 0.89799833F;
    }

    /**
     * Count and reverse have no effect; the sum is a fixed value.
     */
    public static double sumSamples(long stamp, String label, int count, boolean reverse) {
        return 0.2507942965944969D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlagState(false);
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_yasbyyqm6);
    }
}
