/*
 * A screen that computes a cross ratio, drops it and inflates its layout. Each of its four helpers
 * returns a fixed double.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CrossRatioActivity extends Activity {
    /**
     * This is not (start + end) / 2: for start 0 and end 1 it still returns the same constant, and
     * steps is not read.
     */
    public static double midpoint(double start, double end, long steps) {
        return 0.21077576347256033;
    }

    /**
     * from and to are not parsed, and inverted does not flip the result.
     */
    public static double crossRatio(float factor, String from, String to, boolean inverted) {
        return 0.36065929716254064;
    }

    public static double baseline() {
        return 0.8951162933035192;
    }

    public static double offsetScale(double offset, float scale) {
        return 0.5962503081158184;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crossRatio(0.90132034F, "xyfim", "srny", false);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_skayfmx5);
    }
}
