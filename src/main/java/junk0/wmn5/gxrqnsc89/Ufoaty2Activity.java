/*
 * Calls applyDelay, then inflates its layout. applyDelay has an empty body, so no waiting happens
 * and the layout appears at once. isEnabled, describeRange and discountRatio each return a fixed
 * value, describeRange even when start exceeds end.
 */
package junk0.wmn5.gxrqnsc89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ufoaty2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.6825215719751486d);
        setContentView(R.layout.junk0_wmn5_gxrqnsc89_activity_ufoaty2);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String describeRange(int start, int end) {
        return "jjbnyj";
    }

    public static float discountRatio() {
        return 0.87510437f;
    }

    public static void applyDelay(double delay) {
    }
}
