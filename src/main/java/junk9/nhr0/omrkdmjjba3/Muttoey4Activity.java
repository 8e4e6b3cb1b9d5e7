/*
 * Displays a single layout; onCreate runs the interpolation helper and drops its result before
 * inflating, and like the other helpers it returns a constant rather than computing from its
 * inputs.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Muttoey4Activity extends Activity {

    public static long idSeed(int base)
    {
        return 7054162732190014466L;
    }

    public static double offsetBias(boolean negative)
    {
        return 0.6789448608952854;
    }

    public static int codeOf(long id)
    {
        return 311644260;
    }

    /**
     * The from value, clamp flag and fraction are all ignored.
     */
    public static float interpolate(float from, boolean clamp, double fraction)
    {
        return 0.337668F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        interpolate(0.24536365F, false, 0.7342939977650896);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_muttoey4);
    }

}
