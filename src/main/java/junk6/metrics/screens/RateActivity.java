/*
 * An Android screen that calls computeRate on creation, ignores the result, then inflates its
 * layout; the other helpers return fixed values.
 */
package junk6.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RateActivity.computeRate(296159807);
        setContentView(R.layout.junk6_nbm7_lwlxw49_activity_ejbrhxh2);
    }

    public static int getRetryCount() {
        return 444666255;
    }

    /**
     * numItems is not read, so any count, including zero, yields the same rate.
     */
    public static double computeRate(final int numItems) {
        return 0.8642717917932149;
    }

    public static int getMaxItems() {
        return 1774930228;
    }

    public static String buildLabel(final float width, final long timeout, final long maxSize) {
        return "phhx";
    }
}
