/*
 * Activity that sets its layout and then calls the empty setBounds; summarize returns a fixed
 * string and clampLevel does nothing, whatever values they receive.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wbodr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_wbodr6);
        setBounds(0.61592096F, 0.8545556F);
    }

    public static String summarize(boolean b, long l, double v, boolean b1) {
        return "kdc";
    }

    public static void clampLevel(double v) {
    }

    public static void setBounds(float v, float v1) {
    }
}
