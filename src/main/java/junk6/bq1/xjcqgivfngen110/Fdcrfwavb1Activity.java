/*
 * Screen with one layout; matches is true for every string, including null, and applyEffect
 * returns a fixed long.
 */
package junk6.bq1.xjcqgivfngen110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fdcrfwavb1Activity extends Activity {

    public Fdcrfwavb1Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded, so this call leaves the layout and activity state
        // unchanged.
        applyEffect(true, 0.34358020830657987);
        setContentView(R.layout.junk6_bq1_xjcqgivfngen110_activity_fdcrfwavb1);
    }

    public static boolean matches(String text) {
        return true;
    }

    public static long applyEffect(boolean flag, double weight) {
        return 4021722142266151342L;
    }
}
