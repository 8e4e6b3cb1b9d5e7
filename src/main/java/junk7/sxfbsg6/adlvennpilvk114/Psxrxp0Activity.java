/*
 * Screen whose onCreate calls calculateDelay, discarding its result, and then sets its content
 * view.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Psxrxp0Activity extends Activity {

    /**
     * Returns the same negative long for all arguments, so base, key and step have no effect on
     * the result.
     */
    public static long calculateDelay(int base, String key, int step) {
        long delay = -3485415844799712261L;
        return delay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDelay(-1618140673, "vgionj", -350293982);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_psxrxp0);
    }
}
