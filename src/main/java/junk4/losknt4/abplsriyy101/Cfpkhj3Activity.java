/*
 * Activity that calls tagFor with constant arguments and drops the fixed string it returns before
 * setting its layout; publishDelay has an empty body.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cfpkhj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(-7863983870620555926L, 0.70464426F);
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_cfpkhj3);
    }

    public static String tagFor(long l, float v) {
        return "vath";
    }

    public static void publishDelay(double v) {
    }
}
