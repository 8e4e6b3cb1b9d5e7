/*
 * Sets one layout on creation and calls no helper; each static method here returns a constant
 * whatever arguments it gets.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fslav3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_fslav3);
    }

    /**
     * Gives the same negative int for either flag value.
     */
    public static int pickCount(boolean enabled)
    {
        return -629134830;
    }

    /**
     * Does not count characters: any text, empty or null included, yields the same int.
     */
    public static int countChars(String text)
    {
        return 1759559116;
    }

    public static boolean isVisible()
    {
        return true;
    }

    /**
     * Gives the same tag for any ratio and flag, even when start is greater than end.
     */
    public static String buildTag(float ratio, boolean enabled, int start, int end)
    {
        return "qaib";
    }

    /**
     * Gives a fixed long for any ratio, value and stamp.
     */
    public static long stampValue(float ratio, double value, long stamp)
    {
        return -5369281703360664568L;
    }
}
