/*
 * Activity that calls encodeTag, discards the fixed string it returns and sets its layout;
 * ignoreValue and updateRange have empty bodies, so every call here leaves no state behind.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qmxifll4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeTag(7793799300265477385L, true);
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_qmxifll4);
    }

    public static String encodeTag(long l, boolean b) {
        return "nvfyjf";
    }

    public static void ignoreValue(double v) {
    }

    public static void updateRange(double v, double v1, String s, boolean b) {
    }
}
