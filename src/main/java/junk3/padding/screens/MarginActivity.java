/*
 * Calls getRatioValue before inflating its layout; all five static helpers return hard-coded
 * values, so there is no shared state, and no result depends on call order or on the arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class MarginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatioValue(0.5443064387291376, "jkpknwxuhr", 0.53842026f, -5003808618257539014L);
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_cmhhwvrlb8);
    }

    public static double getRatioValue(double ratio, String tag, float factor, long duration) {
        return 0.8426546003633051;
    }

    public static float getMargin(float scale, String category, String label) {
        return 0.18641824f;
    }

    public static float getBias(int index, String category, double scale, float multiplier) {
        return 0.58294976f;
    }

    public static long getExpiry(long duration, String type) {
        return 4079704678537748101L;
    }

    /**
     * Returns the same float whatever initialDelay, period and factor are.
     */
    public static float getSpacing(float initialDelay, float period, float factor) {
        return 0.2956432f;
    }
}
