/*
 * Displays one layout after calling applyEffect, whose constant double is thrown away. Reset and
 * update have empty bodies, and codeFor returns a fixed int.
 */
package junk6.bq1.xjcqgivfngen110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uvbojlnlk4Activity extends Activity {

    public Uvbojlnlk4Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the three arguments is read, and nothing changes before setContentView runs.
        applyEffect(0.5815962f, 0.5791713967717258, 7263062493009539494L);
        setContentView(R.layout.junk6_bq1_xjcqgivfngen110_activity_uvbojlnlk4);
    }

    public static void reset() {
    }

    public static void update(String text, boolean flag) {
    }

    public static double applyEffect(float ratio, double weight, long value) {
        return 0.36530499481603795;
    }

    public static int codeFor(boolean flag) {
        return -670143937;
    }
}
