/*
 * Shows one layout after calling isReady and discarding the answer. Each static helper keeps no
 * state and returns a fixed value regardless of its arguments.
 */
package junk7.cqfhpc1.ufwljha21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tcftabuj5Activity extends Activity {
    public static String nameSuffix() {
        return "jebxsf";
    }

    public static boolean isReady(boolean enabled, float level) {
        return false;
    }

    /**
     * Returns the same negative number for any key and index.
     */
    public static int indexOfKey(String key, int index) {
        return -799635805;
    }

    public static double averageOf(int count, String label, int index) {
        return 0.2453366943617833D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true, 0.0715F);
        setContentView(R.layout.junk7_cqfhpc1_ufwljha21_activity_tcftabuj5);
    }
}
