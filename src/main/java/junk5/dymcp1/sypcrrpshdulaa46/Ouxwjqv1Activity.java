/*
 * Activity that calls computeSlot with constant arguments, discards the int, then inflates its
 * layout; resolveIndex is not used here.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ouxwjqv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(false, 0.47903908349886537, 9194754450655404890L);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_ouxwjqv1);
    }

    /**
     * Returns a fixed negative int; flag, scale and count are never read.
     */
    public static int computeSlot(boolean flag, double scale, long count) {
        return -1793260063;
    }

    /**
     * Same result for any seed, name, flag or index.
     */
    public static int resolveIndex(int seed, String name, boolean enabled, int index) {
        return 853509260;
    }

}
