/*
 * Activity that calls a static rate method with a fixed integer, ignores the constant it returns,
 * and sets its layout.
 */
package junk6.dm2.pkkygyu19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Waumvu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(1510939675);
        setContentView(R.layout.junk6_dm2_pkkygyu19_activity_waumvu3);
    }

    /**
     * Returns a fixed float whatever the two arguments are, as the other helpers in this class
     * return their own literals.
     */
    public static float scaleFactor(long schedule_count, int refresh_start) {
        return 0.25552458f;
    }

    public static double computeRate(int encode_channel) {
        return 0.8628739454918256;
    }

    public static int parseCount(String invalidate_target) {
        return 1607976956;
    }

}
