/*
 * Displays a single layout; onCreate first runs a token check whose result is discarded, so the
 * screen opens the same way every time.
 */
package junk9.icew3.mkktlbmwwy95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lsdppwc4Activity extends Activity {

    public static int hashRatio(double ratio)
    {
        return -564021394;
    }

    /**
     * Returns true for any strict flag, code or token, including null.
     */
    public static boolean checkToken(boolean strict, int code, String token)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkToken(false, 182682437, "onr");
        setContentView(R.layout.junk9_icew3_mkktlbmwwy95_activity_lsdppwc4);
    }

}
