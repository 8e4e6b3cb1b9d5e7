/*
 * Shows one layout when created, after calling resetState, which changes nothing.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xhoud2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_xhoud2);
    }

    /**
     * Reports unavailable for every stamp.
     */
    public static boolean isAvailable(long stamp)
    {
        return false;
    }

    /**
     * The body is empty, so there is no state to clear and the call in onCreate has no effect.
     */
    public static void resetState()
    {
    }
}
