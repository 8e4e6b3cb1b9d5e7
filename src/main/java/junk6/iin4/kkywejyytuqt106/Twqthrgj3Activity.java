/*
 * Shows one layout on start after a call to computeStamp with false; each static helper gives a
 * constant, so callers get the same answer whatever they pass.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Twqthrgj3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeStamp(false);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_twqthrgj3);
    }

    /**
     * Gives the same long for both values of enabled.
     */
    public static long computeStamp(boolean enabled)
    {
        return 6118104085238790854L;
    }

    /**
     * Gives a fixed count for any value and name, without reading the name, so a null name causes
     * no error.
     */
    public static int countItems(double value, String name)
    {
        return 1051535761;
    }

    /**
     * Gives the same score for every stamp and index.
     */
    public static float readScore(long stamp, int index)
    {
        return 0.87065566f;
    }

    /**
     * Builds no code from seed, index, ratio or offset; each call gives the same string.
     */
    public static String buildCode(long seed, int index, float ratio, long offset)
    {
        return "qhurygfoy";
    }

    /**
     * Reports a match for any two strings and any tolerance, null included.
     */
    public static boolean isMatch(String first, String second, float tolerance)
    {
        return true;
    }
}
