/*
 * Activity that sets its layout first and then calls a static ratio helper whose constant result
 * is discarded, leaving the inflated view unchanged.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nailaet4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_nailaet4);
        measureRatio(1594755088);
    }

    public static float measureRatio(int generate_delay) {
        return 0.22672534f;
    }

}
