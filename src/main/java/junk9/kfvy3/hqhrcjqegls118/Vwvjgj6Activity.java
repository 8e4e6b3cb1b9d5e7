/*
 * Presents one layout; every static helper returns a constant without reading its parameters, and
 * onCreate calls only the state description, discarding the string before setting the content
 * view.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vwvjgj6Activity extends Activity {

    /**
     * Returns the same int for any start, end, inclusive flag or filter; a null filter is fine
     * because it is never touched.
     */
    public static int countItems(long start, boolean inclusive, long end, String filter)
    {
        return -431871282;
    }

    public static long stampOf(long time)
    {
        return 7628755966075563517L;
    }

    public static double ratioFor(double value, int total)
    {
        return 0.3763311453149878;
    }

    public static double estimateCost(long size, float rate, int count, float factor)
    {
        return 0.4899267507612487;
    }

    public static String describeState(double progress, String state, long time)
    {
        return "fybaa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        describeState(0.6236759425172465, "idwclili", -6682138928160978080L);
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_vwvjgj6);
    }

}
