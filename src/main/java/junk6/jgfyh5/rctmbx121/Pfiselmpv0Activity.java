/*
 * Shows one layout when created, after calling sumRatio and discarding its double; the two helpers
 * return constants and do not combine their inputs.
 */
package junk6.jgfyh5.rctmbx121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pfiselmpv0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sumRatio(-1796580850691687062L, 0.7950495f, "rfeoprtrfl", true);
        setContentView(R.layout.junk6_jgfyh5_rctmbx121_activity_pfiselmpv0);
    }

    /**
     * Gives the same double for any stamp, ratio, name and flag; nothing is summed.
     */
    public static double sumRatio(long stamp, float ratio, String name, boolean enabled)
    {
        return 0.07418078353784929;
    }

    /**
     * Gives a fixed float for any two strings, null included, and either flag value.
     */
    public static float weighRatio(String first, String second, boolean enabled)
    {
        return 0.9089058f;
    }
}
