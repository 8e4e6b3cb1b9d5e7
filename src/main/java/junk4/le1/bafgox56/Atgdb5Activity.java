/*
 * Activity that inflates one fixed layout on creation, after calling an empty static hook; the
 * other static helpers ignore their arguments.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Atgdb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk4_le1_bafgox56_activity_atgdb5);
    }

    public static void prepareState() {
    }

    public static void recordEvent(String s, int i, String s1, int i1) {
    }

    /**
     * Returns the same constant for every input, so the result never depends on b, v or l.
     */
    public static double computeRatio(boolean b, float v, long l) {
        return 0.6960708485497559;
    }

    public static boolean isEnabled(boolean b, int i) {
        return false;
    }
}
