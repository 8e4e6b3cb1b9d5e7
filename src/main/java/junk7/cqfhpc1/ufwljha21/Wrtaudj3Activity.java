/*
 * Displays one layout after calling checkPair with fixed strings and ignoring the result.
 */
package junk7.cqfhpc1.ufwljha21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wrtaudj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair(true, "wuc", "arnxnj");
        setContentView(R.layout.junk7_cqfhpc1_ufwljha21_activity_wrtaudj3);
    }

    /**
     * True for any pair, whether equal, distinct or null.
     */
    public static boolean checkPair(boolean enabled, String first, String second) {
        return true;
    }
}
