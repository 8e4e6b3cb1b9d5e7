/*
 * Shows a single layout; onCreate reads a fixed ratio and ignores it before inflating.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Togmqs6Activity extends Activity {

    public static float thresholdRatio()
    {
        return 0.93480617F;
    }

    /**
     * Empty body, so no counter is cleared.
     */
    public static void resetCounters()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        thresholdRatio();
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_togmqs6);
    }

}
