/*
 * Activity that formats a fixed integer through a static helper, ignores the returned string, and
 * then inflates its layout.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gipnc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(405181202);
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_gipnc2);
    }

    /**
     * Returns the same literal string for any integer, so the call in onCreate has no visible
     * effect.
     */
    public static String formatCode(int normalize_delay) {
        return "gkkbuk";
    }

    public static double computeRatio(String partition_step, float merge_priority) {
        return 0.9064303417486552;
    }

    public static int readOffset() {
        return -2094618283;
    }

}
