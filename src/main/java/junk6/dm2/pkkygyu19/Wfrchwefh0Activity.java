/*
 * Activity that passes a fixed long to an empty timer hook before setting its layout, so creating
 * it has no effect beyond inflating the view.
 */
package junk6.dm2.pkkygyu19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wfrchwefh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long enqueue_start = 6115971014092249459L;
        resetTimer(enqueue_start);
        setContentView(R.layout.junk6_dm2_pkkygyu19_activity_wfrchwefh0);
    }

    /**
     * Returns a constant for any gain input.
     */
    public static float adjustGain(float pop_token) {
        return 0.7697163f;
    }

    public static void resetTimer(long flush_start) {
    }

}
