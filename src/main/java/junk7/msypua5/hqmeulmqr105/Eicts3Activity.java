/*
 * Shows a layout after one call to isDue, which returns true for any ratio and time, including the
 * negative time passed here.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eicts3Activity extends Activity {
    public static boolean isDue(float ratio, long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isDue(0.47048736f, -4099616484949205993L);

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_eicts3);
    }
}
