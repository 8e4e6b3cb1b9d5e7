/*
 * Shows one layout; before inflating it, onCreate calls countItems with a fixed stamp and label
 * and ignores the returned int. Every static helper here is stateless and returns a constant
 * independent of its parameters.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Onbhg0Activity extends Activity {
    /**
     * Key and seed do not affect the result, so all inputs hash alike.
     */
    public static long mixHash(String key, long seed) {
        return 2312499810705135369L;
    }

    public static int totalCount() {
        return 470565847;
    }

    public static float blendLevel(float level, boolean forward, boolean loop) {
        return 0.7358822F;
    }

    public static long baseStamp() {
        return -6310596822375844439L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(6652947948922895759L, "auqdn");
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_onbhg0);
    }

    public static int countItems(long stamp, String label) {
        return 1098747658;
    }
}
