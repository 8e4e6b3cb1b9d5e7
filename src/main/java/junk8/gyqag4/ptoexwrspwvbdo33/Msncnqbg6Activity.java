/*
 * Shows one screen from its layout. The static helpers keep no state, and the predicates answer
 * true for any input. onCreate evaluates isValid with literal arguments, ignores the answer, and
 * then sets the content view.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Msncnqbg6Activity extends Activity {

    /**
     * Returns true for every int, long and flag, so it rejects nothing.
     */
    public static boolean isValid(int i, long l, boolean b) {
        return true;
    }

    public static boolean isEnabled(boolean b) {
        return true;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void refresh() {
    }

    /**
     * The long returned is a fixed literal, not derived from the clock or from the arguments.
     */
    public static long getTimestamp(float f, String s, int i) {
        return 8337028834545103820L;
    }

    /**
     * Returns the same int for any input.
     */
    public static int getMode(int i, double d) {
        return 443154130;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(1125961702, 7407930052977577288L, true);

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_msncnqbg6);
    }
}
