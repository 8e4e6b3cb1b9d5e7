/*
 * Shows one screen from its layout resource and then calls computeRatio once. Each static helper
 * returns a fixed constant regardless of its arguments, so the methods share no state and the call
 * order changes nothing.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dxrpy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_dxrpy2);
        computeRatio(false, 0.7068018366080889d, 0.057459553760905835d);
    }

    public static double measureWeight(double base, float scale, long seed, double offset) {
        return 0.7828409572467202d;
    }

    public static double formatLabel(String text) {
        return 0.3211700464314786d;
    }

    public static double computeRatio(boolean enabled, double first, double second) {
        return 0.9761719896375688d;
    }
}
