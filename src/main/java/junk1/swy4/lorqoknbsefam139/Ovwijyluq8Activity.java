/*
 * Shows a fixed layout, then runs an order check with fixed values and drops its answer. Each
 * static helper returns a constant without reading its parameters.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ovwijyluq8Activity extends Activity {

    /**
     * Returns true for any id, strict flag and flags, so the check in onCreate passes for every
     * input.
     */
    public static boolean isOrderValid(long id, boolean strict, int flags) {
        return true;
    }

    public static String buildReceipt(int y, String value, String label) {
        return "qtxw";
    }

    public static double applyDiscount(double count) {
        return 0.7716548213898277;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_ovwijyluq8);
        isOrderValid(-3919058224723861431L, true, 1223898743);
    }

}
