/*
 * Shows a fixed layout, then calls a message helper whose body is empty, so nothing is sent.
 * getLastSeen returns one constant for any seconds value.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ujssb1Activity extends Activity {

    public static void sendMessage(double size, float timeout, boolean flag, int code) {
    }

    public static long getLastSeen(float seconds) {
        return -5523619552597998353L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_ujssb1);
        sendMessage(0.49147579921648976, 0.49924177f, false, -263073300);

    }

}
