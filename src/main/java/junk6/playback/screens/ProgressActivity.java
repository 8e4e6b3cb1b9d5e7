/*
 * An Android screen that inflates its layout and then calls computeProgress, discarding the
 * result; the other helpers return constants or do nothing.
 */
package junk6.playback.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sy2_jjeknsv129_activity_gvttk3);
        ProgressActivity.computeProgress(-1457691152, 0.8632305812820973, true);
    }

    public static long computeSeed(final String seed, final boolean randomize, final int count, final float margin) {
        return 7254355588647170313L;
    }

    /**
     * Returns a fixed fraction; position, duration and autoPlay do not affect it.
     */
    public static float computeProgress(final int position, final double duration, final boolean autoPlay) {
        return 0.3332268F;
    }

    /**
     * Returns a fixed negative value.
     */
    public static int getDuration() {
        return -1266509845;
    }

    /**
     * Empty body: the speed is neither stored nor applied.
     */
    public static void setSpeed(final float speed) {

    }

    public static float computeHeadroom(final double capacity, final long cost, final String profile, final float threshold) {
        return 0.08676356F;
    }
}
