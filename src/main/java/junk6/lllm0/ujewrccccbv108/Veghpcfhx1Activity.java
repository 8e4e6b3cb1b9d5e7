/*
 * Sets one layout on creation without calling any helper; the static methods return fixed values
 * and read none of their parameters.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Veghpcfhx1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_veghpcfhx1);
    }

    /**
     * Gives the same double for any two floats, value and index.
     */
    public static double scoreRatio(float first, double value, int index, float second)
    {
        return 0.02819009477468959;
    }

    /**
     * Gives a fixed weight for every stamp and name, null included.
     */
    public static double weighValue(long stamp, String name)
    {
        return 0.23353028496675765;
    }

    /**
     * Gives the same long on each call rather than a reading of the clock.
     */
    public static long readTimestamp()
    {
        return 1174348416352380918L;
    }

    /**
     * Always reports visible.
     */
    public static boolean isVisible()
    {
        return true;
    }
}
