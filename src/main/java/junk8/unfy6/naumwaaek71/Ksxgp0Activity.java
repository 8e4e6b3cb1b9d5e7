/*
 * Calls getAlpha before inflating its layout; pickColor, getAlpha and isOverlapping each return a
 * fixed value.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ksxgp0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ksxgp0Activity.getAlpha();
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_ksxgp0);
    }

    public static int pickColor(String s, boolean b, float f, String s1) {
        return -741599135;
    }

    public static float getAlpha() {
        return 0.25350052F;
    }

    /**
     * Reports false for any pair of longs, equal ones included.
     */
    public static boolean isOverlapping(long l, long l1) {
        return false;
    }
}
