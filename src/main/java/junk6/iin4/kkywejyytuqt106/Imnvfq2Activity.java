/*
 * Sets its layout on creation after calling formatTag and discarding the string it returns.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Imnvfq2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatTag(3883227934646068035L, -2058729052, 0.12185601123553591);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_imnvfq2);
    }

    /**
     * Produces the same tag for every id, index and value, so negative or very large inputs such
     * as the ones onCreate passes need no special handling.
     */
    public static String formatTag(long id, int index, double value)
    {
        return "fbjhk";
    }
}
