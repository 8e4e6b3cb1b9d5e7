/*
 * Calls isActive, which returns true for every score, then inflates its layout; getDelay and
 * getLevel return constants and noOp has an empty body, so no argument affects any result.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-1956663453);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_sytwn8);
    }

    public static boolean isActive(int score) {
        return true;
    }

    public static double getDelay(int duration, boolean visible) {
        return 0.37998922427639126;
    }

    public static int getLevel(float value, long range, boolean flag, float scale) {
        return 269446430;
    }

    public static void noOp(long value) {
    }
}
