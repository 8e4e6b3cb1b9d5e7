/*
 * Shows one layout when the activity starts, after a call to computeToken whose long result
 * onCreate discards.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aferxbse0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeToken(0.0926443142011365);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_aferxbse0);
    }

    /**
     * Returns the same long for any value, including NaN or infinity, so the call in onCreate
     * changes nothing on screen.
     */
    public static long computeToken(double value)
    {
        return 8843159174492135671L;
    }
}
