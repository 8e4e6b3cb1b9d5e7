/*
 * On creation, calls isInRange and ignores its answer, then sets one layout. isInRange answers
 * true and isValid answers false for any input, and buildLabel returns one fixed string.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vqtqejwnr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange(0.8432942398187919,0.7678916f,0.5029956235524397,0.5372198920072148);
        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_vqtqejwnr0);
    }


    public static boolean isValid(String title){
        return false;
    }


    /**
     * No parameter is read, so the method returns true for every combination of inputs.
     */
    public static boolean isInRange(double value,float prefix,double demand,double limit) {
        return true;
    }


    public static String buildLabel(int limit,boolean active,float limit2,String label){return "xms";}

}
