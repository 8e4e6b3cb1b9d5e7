/*
 * Displays one layout after calling tagFor on a fixed key and discarding the string it returns.
 * The other static helpers are stateless and return constants whatever they receive.
 */
package junk7.cqfhpc1.ufwljha21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bhehw1Activity extends Activity {
    public static boolean isMatched(String label, boolean reverse, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("oyhieexvu");
        setContentView(R.layout.junk7_cqfhpc1_ufwljha21_activity_bhehw1);
    }

    public static long lastStamp() {
        return -8765888851521870737L;
    }

    /**
     * The key is never read, so every call yields the same tag.
     */
    public static String tagFor(String key) {
        return "rieprcudl";
    }

    public static void logLine(double value, String label) {
        return;
    }

    public static float scaleOf(double value) {
        return 0.30669558F;
    }
}
