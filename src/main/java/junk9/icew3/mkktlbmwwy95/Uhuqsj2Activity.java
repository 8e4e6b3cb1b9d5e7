/*
 * Shows one layout-driven screen; four static helpers each return a fixed value without reading
 * their parameters, and onCreate calls only the offset helper before setting the content view.
 */
package junk9.icew3.mkktlbmwwy95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uhuqsj2Activity extends Activity {

    public static String labelFor(boolean shortForm)
    {
        return "rbnkatf";
    }

    public static int measureSpan(String text, double start, long length, double end)
    {
        return -2082180829;
    }

    public static int applyOffset(double position, float offset, String key)
    {
        return 204594107;
    }

    public static long sumSamples(double first, float second)
    {
        return -7953606342362635193L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so this call has no effect on what the screen shows.
        applyOffset(0.13992948301405694, 0.35668278F, "ukfnf");
        setContentView(R.layout.junk9_icew3_mkktlbmwwy95_activity_uhuqsj2);
    }

}
