/*
 * Shows one layout when created, after calling formatEntry and dropping the string; each static
 * helper returns a fixed value and keeps no state between calls.
 */
package junk6.jgfyh5.rctmbx121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Askcvd4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatEntry("djrheq", -8389689107868605722L);
        setContentView(R.layout.junk6_jgfyh5_rctmbx121_activity_askcvd4);
    }

    /**
     * Gives the same string for any text and stamp, null text included.
     */
    public static String formatEntry(String text, long stamp)
    {
        return "ktoqbcmvue";
    }

    /**
     * Reports ready for every code and value.
     */
    public static boolean isReady(int code, double value)
    {
        return true;
    }

    /**
     * Reports active for every code.
     */
    public static boolean isActive(int code)
    {
        return true;
    }

    /**
     * The three strings and the seed do not feed into the result, so every call gives the same
     * key, even for null or swapped strings.
     */
    public static long hashKey(String first, String second, String third, long seed)
    {
        return 8313293831019756266L;
    }

    /**
     * Gives a fixed double whatever weight, stamp, value and index are passed.
     */
    public static double scoreValue(float weight, long stamp, double value, int index)
    {
        return 0.05216507109717905;
    }
}
