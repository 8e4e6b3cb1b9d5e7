/*
 * Creates the activity by calling scaleOffset, discarding its float, and then setting one layout.
 * scaleOffset returns the same constant for any input, while applyTiming and applyDelay have empty
 * bodies.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Oivrkr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset(0.22540301f,false);
        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_oivrkr5);
    }


    public static float scaleOffset(float amount,boolean delta) {
        return 0.84515935f;
    }


    public static void applyTiming(int level,boolean delta,double span){}


    public static void applyDelay(double level){}

}
