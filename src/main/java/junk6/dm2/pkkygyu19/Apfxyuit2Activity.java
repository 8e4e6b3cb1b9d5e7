/*
 * Activity that hands three fixed local values to a static hook with an empty body, then inflates
 * its layout resource, so the screen comes only from the layout.
 */
package junk6.dm2.pkkygyu19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Apfxyuit2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long flush_weight = 6771023450609057517L;
        boolean aggregate_total = true;
        int index_interval = -19535583;
        applyConfig(flush_weight, index_interval, aggregate_total);
        setContentView(R.layout.junk6_dm2_pkkygyu19_activity_apfxyuit2);
    }

    public static void applyConfig(long millis, int intent, boolean flag) {
    }

    /**
     * Returns the same constant for any schedule, limit or pipeline, a null limit included, since
     * no argument is read.
     */
    public static double computeWeight(int schedule, String limit, float pipeline) {
        return 0.6402513838236107;
    }

}
