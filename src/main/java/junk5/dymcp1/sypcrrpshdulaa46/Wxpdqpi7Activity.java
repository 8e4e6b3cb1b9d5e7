/*
 * Activity that inflates its layout, then calls updateBounds, which has an empty body.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wxpdqpi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_wxpdqpi7);
        updateBounds(0.21458596f, false, 0.071680844f);
    }

    /**
     * Nothing is updated: the arguments are discarded and the class has no state to change.
     */
    public static void updateBounds(float value, boolean name, float weight) {
    }

}
