/*
 * Shows a fixed layout when the activity is created; its static helpers take no input and return
 * constants, sharing no state, so their call order does not matter.
 */
package junk4.dfxaqb2.salcrkdjtdv37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hcjhgxcs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hcjhgxcs1Activity.getLoadFactor();
        setContentView(R.layout.junk4_dfxaqb2_salcrkdjtdv37_activity_hcjhgxcs1);
    }

    public static float getLoadFactor() {
        return 0.6493331f;
    }

    public static double computeRatio() {
        return 0.867147857625941;
    }

    public static void resetState() {
    }
}
