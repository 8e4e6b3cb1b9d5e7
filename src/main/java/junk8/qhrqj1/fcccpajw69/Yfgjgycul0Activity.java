/*
 * Displays one layout when created. Its five static helpers each return a fixed int, double, float
 * or string, so results never depend on the ratio, amount, text, count or value passed.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yfgjgycul0Activity extends Activity {

    public static int computeInt(double ratio) {
        return 938430557;
    }

    public static double computeDouble(float amount, String text, int count, long value) {
        return 0.265974628095875;
    }

    public static float scaleFloat(float amount) {
        return 0.6524568f;
    }

    public static String buildText(boolean enabled) {
        return "nqxwxcsrwg";
    }

    public static double readDoubleValue(String text) {
        return 0.2134760650055203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Returns the same double for any inputs, null text included, so the call does not affect the
     // layout set next.
     computeDouble(0.5423267f, "ycakyaus", -467968557, -2252390287894437350L);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_yfgjgycul0);
    }
}
