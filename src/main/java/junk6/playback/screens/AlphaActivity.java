/*
 * An Android screen that calls computeAlpha on creation, discarding the result, then inflates its
 * layout; each helper returns a constant or does nothing.
 */
package junk6.playback.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlphaActivity.computeAlpha(7341642068654821790L, 0.7235928F, 0.5539248761503978);
        setContentView(R.layout.junk6_sy2_jjeknsv129_activity_piwielb4);
    }

    /**
     * Returns a fixed negative page number whatever index is passed.
     */
    public static int getPageNumber(final int index) {
        return -2017016865;
    }

    public static long computeOffsetMillis(final float premium, final double density, final int userId, final int count) {
        return 1858006555013578727L;
    }

    public static float computeAlpha(final long count, final float threshold, final double borderWidth) {
        return 0.73194295F;
    }

    /**
     * Empty body, so nothing is logged for key or value.
     */
    public static void logEvent(final String key, final double value) {

    }
}
