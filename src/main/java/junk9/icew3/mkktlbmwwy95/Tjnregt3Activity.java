/*
 * Presents one layout; before inflating it, onCreate calls a flag check whose answer is ignored,
 * so startup never branches.
 */
package junk9.icew3.mkktlbmwwy95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tjnregt3Activity extends Activity {

    public static float readWeight(boolean normalized)
    {
        return 0.7655248F;
    }

    /**
     * Yields true whatever enabled and flags hold; neither is inspected.
     */
    public static boolean validateFlags(boolean enabled, int flags)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateFlags(false, 1288243940);
        setContentView(R.layout.junk9_icew3_mkktlbmwwy95_activity_tjnregt3);
    }

}
