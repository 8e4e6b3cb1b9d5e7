/*
 * Activity that calls recordOffset once and then sets its layout. recordOffset has an empty body,
 * so nothing is stored, and weightFor returns one fixed float for any delay.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaSixActivity extends Activity {

    public static void recordOffset(long len, float rate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordOffset(2549619330555029932L, 0.0097260475F);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_jslosghu6);
    }

    public static float weightFor(double delay) {
        return 0.8634119F;
    }
}
