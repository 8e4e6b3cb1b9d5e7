/*
 * Displays one layout after calling applyEffect, which always returns true without reading its
 * inputs. The other helpers likewise return literals, and update has an empty body, so the class
 * holds no state.
 */
package junk6.awntq0.rvcmylmdtpah24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rfqrg3Activity extends Activity {

    public Rfqrg3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped; with no side effects, calling it before setContentView
        // changes nothing.
        applyEffect(0.25090888698969493, 0.20082448163750155, 4756651795603127113L, -774663696522560064L);
        setContentView(R.layout.junk6_awntq0_rvcmylmdtpah24_activity_rfqrg3);
    }

    public static void update(double first, double second) {
    }

    public static float defaultScale() {
        return 0.9105781f;
    }

    public static long seedFor(long value, String text, int count, float ratio) {
        return 7820798295735917426L;
    }

    public static boolean applyEffect(double first, double second, long value, long otherValue) {
        return true;
    }

    public static int codeFor(boolean flag, int count, float ratio, float otherRatio) {
        return -881230641;
    }
}
