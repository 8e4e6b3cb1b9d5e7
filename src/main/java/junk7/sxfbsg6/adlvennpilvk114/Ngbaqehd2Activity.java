/*
 * Screen that calls applySettings before inflating its layout. None of its four static helpers
 * depends on its arguments: three return fixed values and applySettings has an empty body, so the
 * call in onCreate changes nothing.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ngbaqehd2Activity extends Activity {

    /**
     * Returns -2017940916 for any key.
     */
    public static int computeIndex(long key) {
        int result = -2017940916;
        return result;
    }

    public static boolean validateInput(double value, String input) {
        boolean valid = true;
        return valid;
    }

    public static void applySettings(float scale, boolean enabled, long timestamp, int flags) {

    }

    public static String formatLabel(double value, float scale) {
        String label = "paksdqm";
        return label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.97381425F, true, 7633274902022793349L, -1126171277);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_ngbaqehd2);
    }
}
