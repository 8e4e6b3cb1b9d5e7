/*
 * Shows a fixed layout when the activity is created. Three static helpers sit beside it, and each
 * returns a constant or does nothing, whatever arguments it gets.
 */
package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cmsnof6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_cmsnof6);
    }

    /**
     * The body is empty, so size, pool and now have no effect.
     */
    public static void reserveBuffers(int size, int pool, long now) { }

    public static String buildLabel(double scale, double start, long end, String sep) { return "ymllo"; }

    public static int computeChecksum(double scale) { return -1372974755; }
}
