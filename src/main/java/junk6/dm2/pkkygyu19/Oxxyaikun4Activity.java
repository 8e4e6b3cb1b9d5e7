/*
 * Activity that calls an empty static offset hook with fixed values and then inflates its layout,
 * so only the layout defines the screen.
 */
package junk6.dm2.pkkygyu19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Oxxyaikun4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.419697f, 5909411863208411417L);
        setContentView(R.layout.junk6_dm2_pkkygyu19_activity_oxxyaikun4);
    }

    public static void applyOffset(float next_delay, long schedule_delay) {
    }

}
