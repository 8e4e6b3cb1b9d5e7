/*
 * Calls getWeightFactor before inflating its layout; getWeightFactor returns a fixed double for
 * any score, flags or type, and noOp ignores all four of its parameters.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor(1998585893, true, true, "meebt");
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_dcbyxj3);
    }

    public static void noOp(String label, boolean active, float scale, boolean visible) {
    }

    public static double getWeightFactor(int score, boolean visible, boolean active, String type) {
        return 0.6138069350194826;
    }
}
