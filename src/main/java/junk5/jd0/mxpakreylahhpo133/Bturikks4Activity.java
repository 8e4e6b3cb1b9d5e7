/*
 * Activity that calls weighValue with a flag, weight and label before setting its content view;
 * weighValue returns the same double for any inputs, including a null label.
 */
package junk5.jd0.mxpakreylahhpo133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bturikks4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(true, 0.1036731F, "yachhssab");
        setContentView(R.layout.junk5_jd0_mxpakreylahhpo133_activity_bturikks4);
    }

    public static double weighValue(boolean flag, float weight, String label) {
        return 0.38082854388604226;
    }

}
