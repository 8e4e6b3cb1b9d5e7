/*
 * Displays one layout when created, after calling joinNames and discarding its result; the helpers
 * here return constants and do not combine their inputs.
 */
package junk6.jgfyh5.rctmbx121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Anwepcahp3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        joinNames(true, "iobviwoxd", "kukg");
        setContentView(R.layout.junk6_jgfyh5_rctmbx121_activity_anwepcahp3);
    }

    /**
     * The two names are not joined; the same string comes back for any inputs.
     */
    public static String joinNames(boolean enabled, String first, String second)
    {
        return "dneevjkg";
    }

    public static float fetchWeight()
    {
        return 0.57724476f;
    }

    /**
     * Takes no input and gives the same label on each call.
     */
    public static String fetchLabel()
    {
        return "vtul";
    }

    /**
     * Reports true for any value, even when min is greater than max.
     */
    public static boolean checkRange(double value, long min, long max)
    {
        return true;
    }
}
