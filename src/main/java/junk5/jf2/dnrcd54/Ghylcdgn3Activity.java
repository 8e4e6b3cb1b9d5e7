/*
 * Activity that sets its content view and then calls readBaseline; readBaseline and rateSample
 * each return a fixed float, the latter regardless of sample or label.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ghylcdgn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_ghylcdgn3);
        readBaseline();
    }

    public static float readBaseline() {
        return 0.5705813F;
    }

    public static float rateSample(double sample, String label) {
        return 0.4598245F;
    }

}
