/*
 * Passes fixed metrics to logMetrics, whose body is empty, then sets a fixed layout; the other
 * helpers return constants and share no state.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lhfpnvcae0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lhfpnvcae0Activity.logMetrics(0.14980209f, true, 0.8444511f, 0.4463985444535289);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_lhfpnvcae0);
    }

    /**
     * Returns true for every label, flag and weight.
     */
    public static boolean shouldRetry(String label, boolean flag, float weight) {
        return true;
    }

    public static void logMetrics(float weight, boolean flag, float scale, double value) {
    }

    /**
     * The count argument is not added to the result; any inputs give the same int.
     */
    public static int countRetries(boolean flag, boolean flag2, int count) {
        return 2042590795;
    }

    public static String buildLabel(String a, String b, long seed, int count) {
        return "qxakj";
    }
}
