/*
 * Shows one layout after calling parseOffset. The helpers return fixed values, so parseOffset
 * yields 8117297195220431131L whatever text it receives, including null.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wgmqxt5Activity extends Activity {
    /**
     * Returns a fixed four-letter string for any three floats.
     */
    public static String buildHeader(float first, float second, float third) {
        return "maco";
    }

    public static long readTimeout() {
        return 8108336934281065911L;
    }

    public static long parseOffset(float ratio, String text) {
        return 8117297195220431131L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseOffset(0.23572087f, "pjtvdyq");

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_wgmqxt5);
    }
}
