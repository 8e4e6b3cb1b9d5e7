/*
 * Shows a single layout. Every static helper returns a constant int or string no matter what it
 * receives, and only applyEffect is invoked.
 */
package junk6.awntq0.rvcmylmdtpah24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mktquq1Activity extends Activity {

    public Mktquq1Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its int result is discarded and it changes no state, so it has no effect on the layout
        // set next.
        applyEffect(0.98442096f);
        setContentView(R.layout.junk6_awntq0_rvcmylmdtpah24_activity_mktquq1);
    }

    public static int applyEffect(float ratio) {
        return -1201472174;
    }

    public static int codeFor(long value, int count, boolean flag) {
        return 121660416;
    }

    public static int rankFor(boolean flag, String text, double weight) {
        return -348012478;
    }

    public static String labelFor(int count, long value, float ratio, float otherRatio) {
        return "iqk";
    }
}
