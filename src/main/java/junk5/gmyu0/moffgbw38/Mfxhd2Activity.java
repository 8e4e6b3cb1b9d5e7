/*
 * Activity that sets its content view and then calls sampleDelay; sampleDelay and the other four
 * static helpers return fixed values and ignore every argument.
 */
package junk5.gmyu0.moffgbw38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mfxhd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gmyu0_moffgbw38_activity_mfxhd2);
        sampleDelay(true);
    }

    public static long sampleDelay(boolean enabled) {
        return 608520070870412207L;
    }

    public static long sumWeights(String first, String second, float weight, boolean flag) {
        return 1708409170604856227L;
    }

    public static long pickOffset(float weight, String label) {
        return 9067173498975827070L;
    }

    /**
     * Returns false for every combination of value, flags and count, including NaN or negative
     * counts.
     */
    public static boolean isReady(double value, boolean firstFlag, boolean secondFlag, int count) {
        return false;
    }

    public static double blendRatio(long first, long second) {
        return 0.07001403405461715;
    }

}
