/*
 * Shows one layout-backed screen; onCreate calls a static helper that ignores its arguments and
 * drops its result, then inflates the layout.
 */
package junk9.icew3.mkktlbmwwy95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bvtmly0Activity extends Activity {

    /**
     * Always returns the same long constant; base and factor are never read.
     */
    public static long scaleDuration(float base, float factor)
    {
        return 5616930647153107993L;
    }

    public static void pulseTimer(int interval, int count, boolean repeat)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleDuration(0.47488332F, 0.91998386F);
        setContentView(R.layout.junk9_icew3_mkktlbmwwy95_activity_bvtmly0);
    }

}
