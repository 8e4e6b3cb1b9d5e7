/*
 * Sets one layout when the activity is created and afterwards calls measureRatio, whose double
 * result is not stored. Both measure helpers return a fixed double independent of their arguments.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Slpxp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_slpxp6);
        // This call comes after setContentView, but since measureRatio touches no state the order
        // makes no difference.
        measureRatio(7053040463962568406L,"qamgaqhgy",true,0.8145345f);
    }


    public static double measureWeight(boolean trigger,String note,double step,long limit) {
        return 0.998905367935469;
    }


    public static double measureRatio(long limit,String note,boolean enabled,float rate) {
        return 0.07550861293925826;
    }

}
