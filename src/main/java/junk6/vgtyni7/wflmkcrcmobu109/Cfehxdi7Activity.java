/*
 * Sets one fixed layout in onCreate after calling fadeLevel and dropping its result; the other
 * static helpers are self-contained, each ignoring its arguments and either returning a constant
 * or, for trackEvent, doing nothing.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cfehxdi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(-1010548857, -9211070908095042639L, 5968931683725192945L, -2041707831900329289L);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_cfehxdi7);
    }

    /**
     * Empty body, so calling it has no side effect and nothing is recorded for the event name.
     */
    public static void trackEvent(double curve, String eventName) {
    }

    public static float fadeLevel(int elapsedTime, long screenWidth, long velocity, long duration) {
        return 0.18863082f;
    }

    public static int retryLimit(boolean strict, int strength) {
        return 945225950;
    }

    public static long pollInterval(long first, long second, boolean strict) {
        return 656691593144292596L;
    }

    public static float offsetRatio(int index, float ratio) {
        return 0.6070611f;
    }
}
