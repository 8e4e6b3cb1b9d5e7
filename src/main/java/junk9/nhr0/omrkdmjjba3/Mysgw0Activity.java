/*
 * Shows one layout; onCreate looks up a duration it then discards and sets the content view, while
 * the flush helper has an empty body.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mysgw0Activity extends Activity {

    /**
     * Fixed result, so the order or range of start and end does not matter.
     */
    public static long spanCost(double start, double end)
    {
        return -233268891343338251L;
    }

    public static void flushBuffer(double size, boolean sync, double timeout, boolean clear)
    {
    }

    public static long durationFor(double progress)
    {
        return 3671246048086940655L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        durationFor(0.6176500246474136);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_mysgw0);
    }

}
