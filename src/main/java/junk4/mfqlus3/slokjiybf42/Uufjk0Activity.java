/*
 * Activity that calls describeState, discards its fixed string and sets its layout; dropOldest is
 * empty and maxRetries returns a constant, so no list or retry count is kept.
 */
package junk4.mfqlus3.slokjiybf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uufjk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.41527486F);
        setContentView(R.layout.junk4_mfqlus3_slokjiybf42_activity_uufjk0);
    }

    public static String describeState(boolean b, float v) {
        return "fuucpn";
    }

    public static void dropOldest(double v, int i) {
    }

    public static int maxRetries() {
        return 524149319;
    }
}
