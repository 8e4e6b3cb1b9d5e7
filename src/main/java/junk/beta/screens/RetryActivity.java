/*
 * A screen that calls retryCount before inflating its layout, not keeping the count. Every helper
 * returns a fixed literal regardless of arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RetryActivity extends Activity {
    /**
     * The result depends on neither value nor timestampMs.
     */
    public static double clampValue(double value, long timestampMs) { return 0.6566859769184462d; }
    public static int retryCount() { return 1478951039; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount();
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_jcvshw1);
    }

    public static String defaultHint() { return "widhtj"; }

    public static double scoreBoost(long timestampMs, double value) { return 0.5335563275209441d; }
}
