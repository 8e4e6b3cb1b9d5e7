/*
 * Displays one layout after a range check whose result onCreate discards.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rtoenaa7Activity extends Activity {

    /**
     * Returns true even when min exceeds max, as in the call below, because no argument is
     * compared.
     */
    public static boolean checkRange(double value, long min, long max)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkRange(0.196277270590259, 6256858242369747480L, -2776914048565294477L);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_rtoenaa7);
    }

}
