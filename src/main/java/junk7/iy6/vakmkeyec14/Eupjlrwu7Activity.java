/*
 * Displays its layout after calling mixLevel. No helper reads its parameters: mixLevel gives
 * 0.68085086f, countSteps gives -561116233, and logMetric does nothing.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eupjlrwu7Activity extends Activity {
    public static float mixLevel(long seed, float first, float second) {
        return 0.68085086f;
    }

    /**
     * The body is empty, so a null name raises no exception.
     */
    public static void logMetric(long time, String name, double value) {}

    public static int countSteps(double value) {
        return -561116233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLevel(135295996945315061L, 0.861176f, 0.23021328f);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_eupjlrwu7);
    }
}
