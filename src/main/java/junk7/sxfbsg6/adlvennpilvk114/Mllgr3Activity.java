/*
 * Screen that calls checkLimit and then sets its layout; the two static helpers return fixed
 * booleans and read no input or shared state.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mllgr3Activity extends Activity {

    /**
     * Yields false for every limit, including negative ones such as the value onCreate passes.
     */
    public static boolean checkLimit(int limit) {
        boolean result = false;
        return result;
    }

    public static boolean isEnabled() {
        boolean enabled = true;
        return enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-842943468);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_mllgr3);
    }
}
