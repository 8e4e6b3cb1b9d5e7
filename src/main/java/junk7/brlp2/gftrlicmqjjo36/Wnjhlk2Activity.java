/*
 * Shows one layout after calling touchTimestamp with a fixed stamp, which returns at once without
 * recording anything.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wnjhlk2Activity extends Activity {
    /**
     * Any stamp, negative or zero, is accepted alike.
     */
    public static void touchTimestamp(long stamp) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touchTimestamp(8098833455027343847L);
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_wnjhlk2);
    }
}
