/*
 * Calls getDuration before inflating its layout; each static helper returns a hard-coded long,
 * float or string, or does nothing, and no parameter feeds into any result.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_qhsvi4);
    }

    public static long getDuration() {
        return 6697900739041348437L;
    }

    public static String getSummary(long id, double value) {
        return "ynkcsrbyx";
    }

    public static float getOpacity(boolean visible) {
        return 0.4610629f;
    }

    public static void noOp(double level, double level1) {
    }

    public static String getCaption() {
        return "tpft";
    }
}
