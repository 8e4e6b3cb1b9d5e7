/*
 * Shows one layout when created, after a call to formatDisplay whose string is dropped.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jnmnkk5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatDisplay(0.44982594f);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_jnmnkk5);
    }

    /**
     * Gives the same text for every value, NaN included.
     */
    public static String formatDisplay(float value)
    {
        return "gsojvfpk";
    }

    /**
     * The body is empty, so the buffer string is left as it is; Java strings are immutable in any
     * case.
     */
    public static void clearBuffer(String buffer)
    {
    }
}
