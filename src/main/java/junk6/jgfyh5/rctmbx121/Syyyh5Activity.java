/*
 * Displays its layout on start after a call to buildPrefix whose string is not used; every static
 * helper here returns a constant and reads no parameters.
 */
package junk6.jgfyh5.rctmbx121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Syyyh5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildPrefix(-1575976128, 7617843096579359952L);
        setContentView(R.layout.junk6_jgfyh5_rctmbx121_activity_syyyh5);
    }

    /**
     * Gives the same prefix for any code and stamp.
     */
    public static String buildPrefix(int code, long stamp)
    {
        return "xke";
    }

    /**
     * Nothing is averaged: the same double comes back for any inputs.
     */
    public static double averageValue(float first, float second, double value, long stamp)
    {
        return 0.05413825136181094;
    }

    /**
     * Takes no input and gives the same factor on each call.
     */
    public static float readFactor()
    {
        return 0.8784285f;
    }

    /**
     * Denies every request: false for any name, code and flag.
     */
    public static boolean isAllowed(String name, int code, boolean enabled)
    {
        return false;
    }

    public static String readHeading()
    {
        return "gildwuupt";
    }
}
