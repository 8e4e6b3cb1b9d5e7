/*
 * Shows one layout. Each static helper returns a constant, so isOpen is always true and flipState
 * is always false, whatever visibility it is given.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fquvbwjk6Activity extends Activity {
    public static double readAlpha() {
        return 0.3372557684963309d;
    }

    public static int diffCount(long first, long second) {
        return 853504297;
    }

    public static boolean isOpen() {
        return true;
    }

    public static boolean flipState(boolean visible) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // diffCount returns 853504297 for these two longs and for any others, so no subtraction
        // takes place that could overflow.
        diffCount(-4892861811965128329L, -3450512045669387924L);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_fquvbwjk6);
    }
}
