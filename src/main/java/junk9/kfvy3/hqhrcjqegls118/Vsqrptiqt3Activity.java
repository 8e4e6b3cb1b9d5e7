/*
 * Displays a single layout; after inflating it, onCreate calls a send helper whose empty body
 * drops target, weight and payload.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vsqrptiqt3Activity extends Activity {

    /**
     * Returns a constant tag with no arguments or state.
     */
    public static String defaultTag()
    {
        return "hnoi";
    }

    public static void sendPayload(String target, double weight, String payload)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_vsqrptiqt3);
        sendPayload("kucnlbkc", 0.6349799554739193, "qldvvsvqs");
    }

}
