/*
 * Sets its layout first and then calls scaleRatio, discarding its double; the helpers return
 * constants and read no shared state, so the order of calls does not matter.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rabba4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_rabba4);
        scaleRatio(530690012865714490L, 3715946985201618073L, 0.2707808f, 0.54819465f);
    }

    /**
     * Gives the same double for any longs and any bounds, even when low exceeds high.
     */
    public static double scaleRatio(long first, long second, float low, float high)
    {
        return 0.1922132167183095;
    }

    /**
     * Takes no input and gives the same int on each call.
     */
    public static int readCode()
    {
        return -764005475;
    }

    /**
     * Nothing is hashed: any stamp and label, null included, give the same int.
     */
    public static int hashLabel(long stamp, String label)
    {
        return -719578472;
    }

    /**
     * Gives the same long on each call, not a stamp that advances.
     */
    public static long nextStamp()
    {
        return 7118097856777769876L;
    }
}
