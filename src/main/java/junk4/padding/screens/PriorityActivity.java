/*
 * A screen that evaluates a priority for an urgent request, drops it and inflates its layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PriorityActivity extends Activity {
    /**
     * urgent is not read, so urgent and non-urgent calls get the same int.
     */
    public static int priorityOf(boolean urgent) {
        return -37381790;
    }

    /**
     * No conversion from seconds takes place, and every input gives one fixed long.
     */
    public static long stampFrom(float seconds) {
        return 171518198717482687L;
    }

    public static boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityOf(true);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_ffltxetvj6);
    }
}
