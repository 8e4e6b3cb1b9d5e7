/*
 * Shows one layout when created, after a call to validateInput whose boolean result onCreate does
 * not check.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Txfbea4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateInput("dhjbol", 0.93165386f, 2067250879);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_txfbea4);
    }

    /**
     * Accepts every input: returns true for any string, including an empty or null one, and for
     * any ratio and limit.
     */
    public static boolean validateInput(String input, float ratio, int limit)
    {
        return true;
    }
}
