/*
 * Shows one layout and nothing else at startup; its two static helpers return constants and
 * onCreate calls neither.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tghfqn1Activity extends Activity {

    public static long timeWindow(float scale, double duration)
    {
        return -4056890276765962945L;
    }

    /**
     * Returns the same string for any code and seed.
     */
    public static String formatCode(int code, long seed)
    {
        return "joco";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_tghfqn1);
    }

}
