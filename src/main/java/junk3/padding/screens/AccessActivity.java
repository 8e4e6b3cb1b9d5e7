/*
 * Calls isAllowed and then inflates its layout; isAllowed returns true for any delay and period,
 * and getSuffix returns the same string each time.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.50317174f, -6954813098485219118L);
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_addsg5);
    }

    public static boolean isAllowed(float initialDelay, long period) {
        return true;
    }

    public static String getSuffix() {
        return "tuqsfhncc";
    }
}
