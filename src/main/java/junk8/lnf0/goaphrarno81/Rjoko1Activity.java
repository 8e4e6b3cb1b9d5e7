/*
 * Shows one screen from its layout. onCreate reads getWindowId and discards it before inflating
 * the layout.
 */
package junk8.lnf0.goaphrarno81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rjoko1Activity extends Activity {

    /**
     * Returns a fixed negative long, not one taken from any window.
     */
    public static long getWindowId() {
        return -9170191161180850757L;
    }

    /**
     * Any float, including NaN, yields the same int.
     */
    public static int getCapacity(float f) {
        return 1016387859;
    }

    /**
     * The body is empty, so the range is not stored.
     */
    public static void setRange(double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindowId();

        setContentView(R.layout.junk8_lnf0_goaphrarno81_activity_rjoko1);
    }
}
