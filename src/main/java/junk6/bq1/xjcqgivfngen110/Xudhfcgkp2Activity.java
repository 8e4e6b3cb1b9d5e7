/*
 * Shows one layout; applyEffect returns a fixed long whatever flag it gets, and defaultWeight
 * returns a fixed double.
 */
package junk6.bq1.xjcqgivfngen110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xudhfcgkp2Activity extends Activity {

    public Xudhfcgkp2Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its long result is dropped, so running it before the layout changes nothing.
        applyEffect(true);
        setContentView(R.layout.junk6_bq1_xjcqgivfngen110_activity_xudhfcgkp2);
    }

    public static double defaultWeight() {
        return 0.42315003383468397;
    }

    public static long applyEffect(boolean flag) {
        return -3067029739215076132L;
    }
}
