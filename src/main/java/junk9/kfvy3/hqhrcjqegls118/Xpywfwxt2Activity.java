/*
 * Shows one layout-backed screen; onCreate computes a score through a helper that ignores weight
 * and points, drops it, and then inflates the layout.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xpywfwxt2Activity extends Activity {

    public static String bannerText()
    {
        return "wsxqdahp";
    }

    /**
     * The label is fixed, so index, seed and count have no bearing on it.
     */
    public static String pickLabel(boolean upperCase, int index, long seed, int count)
    {
        return "iewka";
    }

    public static double scoreValue(float weight, long points)
    {
        return 0.7411587159150477;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreValue(0.10150093F, 4045108020134394707L);
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_xpywfwxt2);
    }

}
