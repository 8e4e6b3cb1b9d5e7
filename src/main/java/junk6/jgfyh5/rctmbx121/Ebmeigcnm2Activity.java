/*
 * Displays one layout after calling isExpired, whose answer onCreate does not use.
 */
package junk6.jgfyh5.rctmbx121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ebmeigcnm2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isExpired(7341962781771616110L);
        setContentView(R.layout.junk6_jgfyh5_rctmbx121_activity_ebmeigcnm2);
    }

    /**
     * Never reports expiry: false for every stamp.
     */
    public static boolean isExpired(long stamp)
    {
        return false;
    }
}
