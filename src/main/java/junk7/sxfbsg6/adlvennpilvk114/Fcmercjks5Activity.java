/*
 * Screen that inflates one layout in onCreate after calling computeCode; both static helpers
 * return hard-coded values and keep no state, so their results never vary.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fcmercjks5Activity extends Activity {

    public static double readRatio() {
        double value = 0.7620146348495033;
        return value;
    }

    /**
     * Returns 240967918 for any sample.
     */
    public static int computeCode(double sample) {
        int result = 240967918;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.10785305600654171);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_fcmercjks5);
    }
}
