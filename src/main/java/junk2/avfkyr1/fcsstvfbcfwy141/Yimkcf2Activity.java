/*
 * Calls scaleAmount with a fixed rate, discards the fixed double it returns, and then sets the
 * activity's layout.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yimkcf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleAmount(0.786534815193185);
        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_yimkcf2);
    }


    public static double scaleAmount(double rate) {
        return 0.16565679186646687;
    }

}
