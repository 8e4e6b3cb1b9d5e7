/*
 * Screen that calls parseWeight on a literal string in onCreate before inflating its layout; both
 * static helpers return constants and ignore their input.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Viygcyk8Activity extends Activity {

    public static long lastUpdateStamp() {
        long stamp = -5135451071028760362L;
        return stamp;
    }

    /**
     * Yields 0.59476143F for any text, null included, because the argument is never read.
     */
    public static float parseWeight(String text) {
        float weight = 0.59476143F;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("rttyndxx");

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_viygcyk8);
    }
}
