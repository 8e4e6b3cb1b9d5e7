/*
 * Shows one layout. sumWindow returns one constant long, and the predicates isInRange and
 * isPositive return true for every input.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ibymadlwr3Activity extends Activity {
    public static long sumWindow(float first, float second, float third, float fourth) {
        return 1652575213297200461L;
    }

    public static boolean isInRange(float value, float min, double scale, float max) {
        return true;
    }

    public static boolean isPositive(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call comes before setContentView and reads no view state, so the order of the two
        // steps does not matter.
        isPositive(0.61897504f);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_ibymadlwr3);
    }
}
