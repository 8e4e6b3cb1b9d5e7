/*
 * Shows its layout on start after a call to readStamp whose value is dropped; the other helpers
 * give fixed results and keep no state.
 */
package junk6.jgfyh5.rctmbx121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jvidnlxh1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk6_jgfyh5_rctmbx121_activity_jvidnlxh1);
    }

    /**
     * Gives the same long on each call, not a time read from the clock.
     */
    public static long readStamp()
    {
        return 3254740897917618227L;
    }

    /**
     * Gives the same text for any value and ratio.
     */
    public static String describeState(double value, float ratio)
    {
        return "iicrlenbut";
    }

    /**
     * Gives the same gain for any start and end, even if they are equal.
     */
    public static double measureGain(double start, long stamp, String name, double end)
    {
        return 0.3498804052162876;
    }

    /**
     * The body is empty, so no counter or stored state is reset.
     */
    public static void resetCounters(int count, boolean enabled, long stamp)
    {
    }
}
