/*
 * Shows one layout; onCreate hands a job to a queuing helper that has an empty body, so nothing is
 * stored or scheduled, and then inflates the view.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nkudqep0Activity extends Activity {

    public static long deadlineOffset(long deadline)
    {
        return 6790343930077708900L;
    }

    public static boolean canSkip(int index, boolean force)
    {
        return false;
    }

    /**
     * No state is kept here; every argument is dropped on return.
     */
    public static void queueJob(long jobId, int priority, float weight, boolean urgent)
    {
    }

    public static boolean acceptInput(boolean enabled, String input, float weight)
    {
        return true;
    }

    /**
     * Fixed count, not derived from any field or input.
     */
    public static int retryLimit()
    {
        return 1559030262;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        queueJob(6672519476461503691L, 1776054101, 0.74528F, false);
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_nkudqep0);
    }

}
