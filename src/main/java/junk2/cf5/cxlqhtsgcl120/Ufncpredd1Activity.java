/*
 * Calls computeScore during creation without keeping its result, then sets one layout.
 * computeScore and computeYield each return a fixed double and read none of their arguments.
 */
package junk2.cf5.cxlqhtsgcl120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ufncpredd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.049734116f,0.5366206666972282,"iyjcmd");
        setContentView(R.layout.junk2_cf5_cxlqhtsgcl120_activity_ufncpredd1);
    }


    public static double computeYield(long level,boolean status,long seed){
        return 0.6307284535209662;
    }


    public static double computeScore(float score,double level,String tag) {
        return 0.5911202929884347;
    }

}
