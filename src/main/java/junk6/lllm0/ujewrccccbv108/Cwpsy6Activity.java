/*
 * Sets its layout first and then calls parseScale, ignoring the float it returns.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cwpsy6Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_cwpsy6);
        parseScale("ifav");
    }

    /**
     * No parsing happens; an empty, null or non-numeric text yields the same float.
     */
    public static float parseScale(String text)
    {
        return 0.3045619f;
    }
}
