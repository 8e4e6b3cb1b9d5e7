/*
 * A screen that asks seedFor for a seed, drops the result and inflates its layout. All three of
 * its helpers return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SeedActivity extends Activity {
    /**
     * Every key, including null or empty, maps to the same long.
     */
    public static long hashKey(String key) {
        return -273680366154903895L;
    }

    public static long seedFor(double base, String label, float spread) {
        return 6593071049830842949L;
    }

    /**
     * Returns true even when low exceeds high or count is negative, because no argument is
     * checked.
     */
    public static boolean isValid(int count, double low, double high) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(0.13467278031542207, "dffaw", 0.97726274F);
        setContentView(R.layout.junk3_xb0_kligj60_activity_wwlrv3);
    }
}
