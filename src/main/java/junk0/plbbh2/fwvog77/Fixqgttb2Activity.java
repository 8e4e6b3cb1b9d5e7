/*
 * Android screen that inflates its layout and then calls getColumnCount. Both static helpers
 * return constants, and the count result is discarded.
 */
package junk0.plbbh2.fwvog77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fixqgttb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plbbh2_fwvog77_activity_fixqgttb2);
        getColumnCount();
    }

    public static boolean isCompact(double value) {
        return true;
    }

    public static int getColumnCount() {
        return 846081349;
    }
}
