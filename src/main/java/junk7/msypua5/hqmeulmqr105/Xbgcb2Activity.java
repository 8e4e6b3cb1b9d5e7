/*
 * Displays one layout after a single computeLoad call. Of the five static helpers, four return
 * fixed values and recordSample does nothing, and none of them reads its arguments.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xbgcb2Activity extends Activity {
    public static float weighScore(boolean first, boolean second, int count, String name) {
        return 0.124363184f;
    }

    public static double deriveFactor(long first, double scale, long second) {
        return 0.25559707733244486d;
    }

    public static float estimateCost(String name, int count, long time) {
        return 0.9679987f;
    }

    /**
     * computeLoad(1762382238, 0.92680687f, -1454939185) gives 0.60284173f. The ints are never
     * combined, so no int overflow can occur.
     */
    public static float computeLoad(int first, float ratio, int second) {
        return 0.60284173f;
    }

    /**
     * The body is empty, so a sample with a null name is accepted without error.
     */
    public static void recordSample(float value, long time, String name, long id) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLoad(1762382238, 0.92680687f, -1454939185);

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_xbgcb2);
    }
}
