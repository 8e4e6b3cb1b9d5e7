/*
 * Activity that only inflates its layout on creation; onCreate calls neither of its two static
 * helpers, and they keep no state.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kuweaeaj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_kuweaeaj3);
    }

    /**
     * Returns a constant for any interval and flag.
     */
    public static int computeSlots(float pipeline_interval, boolean compile_bounds) {
        return 177913892;
    }

    public static void drawFrame(int checksum_level, double normalize_n, double evict_checksum) {
    }

}
