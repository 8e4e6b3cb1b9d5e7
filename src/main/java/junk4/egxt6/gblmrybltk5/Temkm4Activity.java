/*
 * Calls dispatchBatch with fixed arguments before setting a fixed layout; all three batch and
 * buffer helpers have empty bodies, so the call leaves no state behind and its order does not
 * matter.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Temkm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Temkm4Activity.dispatchBatch(948531634, true, false);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_temkm4);
    }

    public static void processBatch(long seed, boolean flag, boolean flag2) {
    }

    public static void dispatchBatch(int count, boolean flag, boolean flag2) {
    }

    public static void flushBuffer(long seed) {
    }
}
