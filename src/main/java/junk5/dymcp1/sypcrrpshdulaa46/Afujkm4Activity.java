/*
 * Activity whose onCreate calls tallyCount with fixed arguments, drops the result and inflates its
 * layout. The five static methods share no state, and each returns a literal without reading its
 * parameters, so their outputs do not depend on call order.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Afujkm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(0.5755136796948253, true, 0.14656155638632296);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_afujkm4);
    }

    public static double sampleRate(boolean enabled, boolean flag, int count) {
        return 0.2755588321022373;
    }

    public static double weighValue(long stamp, boolean enabled, long count) {
        return 0.6689226702903744;
    }

    public static long makeTag(String name, boolean enabled) {
        return -4097161339042805363L;
    }

    public static float shrinkRatio(float seed) {
        return 0.888813f;
    }

    /**
     * Returns the same negative long for any factor, flag or scale.
     */
    public static long tallyCount(double factor, boolean flag, double scale) {
        return -6737838878953034181L;
    }

}
