/*
 * Shows one layout on creation after a call to adjustLevels; two helpers have empty bodies and the
 * others return constants, so none of them has side effects.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eatjgjyt7Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adjustLevels(0.6313747732764583, 1928847912, -1900521271);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_eatjgjyt7);
    }

    /**
     * The body is empty, so a low above high, as onCreate passes, is neither checked nor rejected.
     */
    public static void adjustLevels(double level, int low, int high)
    {
    }

    /**
     * Empty body: nothing is logged or stored for any message or code.
     */
    public static void logEvent(double value, boolean enabled, String message, int code)
    {
    }

    /**
     * Gives the same label for every index, negative ones included.
     */
    public static String labelIndex(int index)
    {
        return "khjipws";
    }

    /**
     * Gives a fixed long for any float.
     */
    public static long toStamp(float value)
    {
        return 527591398218582444L;
    }
}
