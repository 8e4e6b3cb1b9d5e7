/*
 * Calls getThreshold before inflating its layout; the helpers return constants, and isFiltered is
 * true for every int.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fxlni3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Fxlni3Activity.getThreshold();
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_fxlni3);
    }

    public static boolean isFiltered(int i) {
        return true;
    }

    public static double getThreshold() {
        return 0.9118564052513533;
    }

    /**
     * Returns one literal whatever ints or strings are passed, null strings included.
     */
    public static String buildQuery(int i, String s, int i1, String s1) {
        return "fiyyr";
    }
}
