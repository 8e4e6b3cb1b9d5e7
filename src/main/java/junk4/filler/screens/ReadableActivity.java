/*
 * A screen that evaluates a readability flag fixed at false and then inflates its layout. Its
 * numeric helpers return constants.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ReadableActivity extends Activity {
    public static boolean isReadable() {
        return false;
    }

    public static double blendRatio(float alpha, double mix) {
        return 0.9437238464193347;
    }

    /**
     * Returns the same long for every seed, so repeated calls do not advance a sequence:
     * nextSeed(nextSeed(s)) equals nextSeed(s).
     */
    public static long nextSeed(long seed) {
        return 8884467790872396934L;
    }

    /**
     * Returns the same value regardless of start, end, length or direction, and a zero length
     * causes no error.
     */
    public static double spanRatio(float start, boolean reversed, long length, float end) {
        return 0.2031805070320113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReadable();
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_oxvgblkc1);
    }
}
