/*
 * Sets the activity's layout on creation and then calls pickIndex, dropping the returned int. The
 * helpers return fixed numbers or do nothing, whatever arguments they receive.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Efewu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_efewu1);
        pickIndex(true,0.17329264f);
    }


    public static int pickIndex(boolean trigger,float ratio) {
        return 1445180275;
    }


    public static int pickOffset(float ratio,boolean trigger) {
        return 1271986029;
    }


    /**
     * Both void helpers have empty bodies, so calling them in any order has no effect.
     */
    public static void applyState(boolean trigger) {}


    public static void resetState(){}

}
