/*
 * Activity that calls labelFor with a fixed id, drops its result, and then sets its layout.
 * labelFor, computeSeed and durationFor each return a constant regardless of input, and logState
 * has an empty body, so nothing is recorded.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaSevenActivity extends Activity {

    public static String labelFor(long id) {
        return "wxcb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(6400250638668594846L);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_jllswpvp7);
    }

    public static long computeSeed(float value, boolean flag) {
        return -573893163936133103L;
    }

    public static long durationFor(float delay) {
        return 7651916080212979087L;
    }

    public static void logState(boolean value, float gain, boolean weight, double count) {
    }
}
