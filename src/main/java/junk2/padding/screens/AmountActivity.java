/*
 * Android screen whose onCreate runs base setup, calls one static helper and then inflates a fixed
 * layout; each helper returns a hard-coded constant or does nothing, ignoring its arguments, so no
 * state is shared between calls.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate never calls through to super, so this call has
        // to stay.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_pjkoblikc7);
        getAmount(781343534, -7707343740251354920L, "fvipog", "sebgatdd");
    }

    public static long getSeed(int limit, long threshold) {
        return 1433009780288173313L;
    }

    public static void noOp() {
    }

    public static int getLimit() {
        return -847077579;
    }

    public static float getFactor(double level, boolean flag) {
        return 0.90702766f;
    }

    public static double getAmount(int factor, long range, String label, String name) {
        return 0.10880491725608421;
    }
}
