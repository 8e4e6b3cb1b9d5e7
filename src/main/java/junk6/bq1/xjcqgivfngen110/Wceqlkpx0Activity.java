/*
 * Sets its layout and then calls applyEffect, which takes no arguments and returns a constant int.
 */
package junk6.bq1.xjcqgivfngen110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wceqlkpx0Activity extends Activity {

    public Wceqlkpx0Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bq1_xjcqgivfngen110_activity_wceqlkpx0);
        // The result is discarded, so this call has no effect on the screen.
        applyEffect();
    }

    public static int applyEffect() {
        return 2050585968;
    }
}
