/*
 * Calls isComplete before inflating its layout; both static helpers return fixed values.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Crajbl5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Crajbl5Activity.isComplete(0.2123569014794895);
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_crajbl5);
    }

    public static long getDuration() {
        return -5544195769456029142L;
    }

    /**
     * Yields false for every double, so no value ever counts as complete.
     */
    public static boolean isComplete(double v) {
        return false;
    }
}
