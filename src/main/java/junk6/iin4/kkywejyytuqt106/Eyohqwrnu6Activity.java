/*
 * Displays its layout on creation after a call to mapLevel whose result is discarded; each static
 * helper returns a constant and reads no parameter or shared state.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eyohqwrnu6Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mapLevel(0.1547162f);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_eyohqwrnu6);
    }

    /**
     * Every level, NaN included, maps to the same int.
     */
    public static int mapLevel(float level)
    {
        return 1809743264;
    }

    public static boolean checkLimit(long limit, double value)
    {
        return true;
    }

    /**
     * Never reports a match, even for two equal strings with strict set to true.
     */
    public static boolean matchPair(String first, String second, boolean strict)
    {
        return false;
    }

    /**
     * Takes no input and gives the same float on each call.
     */
    public static float readRatio()
    {
        return 0.2205072f;
    }
}
