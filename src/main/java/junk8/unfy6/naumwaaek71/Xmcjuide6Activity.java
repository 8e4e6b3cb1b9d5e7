/*
 * Calls getFormat with false before inflating its layout; the static helpers return fixed values
 * regardless of input.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xmcjuide6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Xmcjuide6Activity.getFormat(false);
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_xmcjuide6);
    }

    public static String getFormat(boolean b) {
        return "wlnag";
    }

    public static long getSizeLimit(int i) {
        return 5918897506652254916L;
    }

    /**
     * Returns the same negative long for both flag values instead of a size derived from its
     * argument.
     */
    public static long adjustSize(long l, boolean b) {
        return -18765335123558361L;
    }

    public static float calcQuality(String s, String s1, boolean b, float f) {
        return 0.31175494F;
    }
}
