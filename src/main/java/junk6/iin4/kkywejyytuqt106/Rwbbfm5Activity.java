/*
 * Sets its layout first and only then calls convertRate, discarding the result; the order has no
 * visible effect because the helper touches neither views nor state.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rwbbfm5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_rwbbfm5);
        convertRate(3643311943066162366L);
    }

    /**
     * Any amount, positive or negative, yields the same small double.
     */
    public static double convertRate(long amount)
    {
        return 0.007163697315434314;
    }

    public static float loadWeight()
    {
        return 0.1297515f;
    }

    /**
     * Gives the same float for all combinations of amount, flags and level.
     */
    public static float blendLevel(long amount, boolean first, float level, boolean second)
    {
        return 0.75207144f;
    }
}
