/*
 * Screen that runs the base Activity setup, calls scaleValue, then inflates its layout.
 */
package junk0.lea0.hmewoar55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Njmuhvb2
 */
public class Njmuhvb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-5117419971891363967L, 0.20306093F, 0.308938894160523);
        setContentView(R.layout.junk0_lea0_hmewoar55_activity_njmuhvb2);
    }

    /**
     * Returns one fixed double; the long, float and ratio arguments do not affect it.
     */
    public static double scaleValue(long value, float scale, double ratio) {
        return 0.07261086415330753;
    }

}
