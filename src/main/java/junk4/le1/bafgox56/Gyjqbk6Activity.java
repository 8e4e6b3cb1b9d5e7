/*
 * Activity that sets its layout first and then calls loadRate, dropping the float; all three
 * static helpers return constants unaffected by their input.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gyjqbk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_le1_bafgox56_activity_gyjqbk6);
        // Called after setContentView; loadRate reads no views, so the order makes no difference
        // here.
        loadRate();
    }

    public static String formatAmount(float v) {
        return "cvwqyqijn";
    }

    public static float estimateLevel(long l, int i, String s) {
        return 0.20708925F;
    }

    public static float loadRate() {
        return 0.6824294F;
    }
}
