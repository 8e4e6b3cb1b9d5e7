/*
 * Presents a single layout; onCreate fires a signal helper with an empty body before inflating, so
 * startup has no side effect beyond the view.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Irghht2Activity extends Activity {

    /**
     * Returns one fixed int; low, count and high are not read.
     */
    public static int rollIndex(float low, int count, float high)
    {
        return -1917186724;
    }

    public static void emitSignal(double strength, float delay, boolean repeat)
    {
    }

    public static float blendWeight(double ratio, boolean inverted, float weight)
    {
        return 0.5308593F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        emitSignal(0.5006650513106564, 0.17929208F, false);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_irghht2);
    }

}
