/*
 * Displays one screen from its layout resource. onCreate inflates the layout and then calls the
 * static getter, discarding the double it returns.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Anwlpucem4Activity extends Activity {

    /**
     * Returns the same double on every call; it takes no input and keeps no state.
     */
    public static double getFactor() {
        return 0.6632674055483726d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_anwlpucem4);

        getFactor();
    }
}
