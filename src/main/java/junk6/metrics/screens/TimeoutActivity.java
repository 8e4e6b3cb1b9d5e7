/*
 * An Android screen that reads the timeout on creation, not storing it, and then inflates its
 * layout.
 */
package junk6.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeoutActivity.getTimeout();
        setContentView(R.layout.junk6_nbm7_lwlxw49_activity_dppfbdy1);
    }

    /**
     * Returns a constant; nothing is read from settings.
     */
    public static long getTimeout() {
        return 1651589976781136024L;
    }

    public static double computeWeight(final float scale, final String prefix) {
        return 0.783558469390698;
    }

    /**
     * Empty body; no configuration is applied or stored by this call.
     */
    public static void applyConfig(final float scale, final int limit, final boolean strict, final double threshold) {

    }
}
