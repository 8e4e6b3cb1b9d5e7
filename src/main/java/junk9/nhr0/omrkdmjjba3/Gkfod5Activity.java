/*
 * Shows one layout; onCreate formats a title through a helper that returns a fixed string, ignores
 * it, then sets the content view.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gkfod5Activity extends Activity {

    public static int priorityLevel()
    {
        return -377859000;
    }

    public static String labelOf(long id)
    {
        return "bvcdqtx";
    }

    /**
     * Empty body: time, level, line and column are accepted but nothing is recorded.
     */
    public static void logTrace(long time, int level, int line, int column)
    {
    }

    public static String formatTitle(double value, boolean upperCase)
    {
        return "ptctklj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatTitle(0.881702631540178, true);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_gkfod5);
    }

}
