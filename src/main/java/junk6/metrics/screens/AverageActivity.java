/*
 * An Android screen that computes an average on creation, discarding it, then inflates its layout.
 */
package junk6.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AverageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AverageActivity.computeAverage(-1376245641, -8088116089661985076L, 0.6750640341526183, -1122644119);
        setContentView(R.layout.junk6_nbm7_lwlxw49_activity_nhojd3);
    }

    /**
     * Returns a fixed value; count, total, threshold and retries do not affect it.
     */
    public static double computeAverage(final int count, final long total, final double threshold, final int retries) {
        return 0.22685372360377953;
    }
}
