/*
 * Displays one layout; onCreate inflates it first and only then calls a delay helper whose empty
 * body means no pause occurs.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Upkugn8Activity extends Activity {

    public static void applyDelay(int delay)
    {
    }

    public static double clampValue(double value)
    {
        return 0.7193395757830549;
    }

    public static float sampleRatio(double sample)
    {
        return 0.18489224F;
    }

    public static int generateCount()
    {
        return 1207349616;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_upkugn8);
        // A negative delay is accepted here, since the helper does not check or use it.
        applyDelay(-253096017);
    }

}
