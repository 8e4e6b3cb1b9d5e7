/*
 * Shows one layout when created, after a call to scaleFactor whose double result is dropped; the
 * helpers return fixed numbers.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lgaijlgo1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleFactor(true);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_lgaijlgo1);
    }

    /**
     * Gives the same double whether enabled is true or false.
     */
    public static double scaleFactor(boolean enabled)
    {
        return 0.2667380062519199;
    }

    /**
     * The fallback argument is never returned; the result is one fixed negative long for any name,
     * null included.
     */
    public static long pickId(boolean enabled, String name, long fallback)
    {
        return -5985425767157966839L;
    }
}
