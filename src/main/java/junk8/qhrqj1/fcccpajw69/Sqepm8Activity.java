/*
 * Displays one layout on creation after calling a string-building helper whose fixed result
 * ignores its long, float, text and ratio arguments. The remaining helper likewise returns a
 * constant whatever flag or ratio it gets.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sqepm8Activity extends Activity {

    public static String buildText(long value, float amount, String text, double ratio) {
        return "ilge";
    }

    public static long computeLong(boolean enabled, double ratio) {
        return -3266489765409804378L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildText(1801991785896900029L, 0.045213223f, "cjlrkgjcl", 0.32759520642350215);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_sqepm8);
    }
}
