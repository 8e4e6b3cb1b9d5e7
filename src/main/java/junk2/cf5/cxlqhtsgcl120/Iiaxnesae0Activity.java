/*
 * Calls computeGain with fixed arguments during creation, drops the float it returns, and then
 * sets one layout. The value-returning helpers each yield a constant, and applyMode and applyMix
 * have empty bodies, so none of them shares or changes any state.
 */
package junk2.cf5.cxlqhtsgcl120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iiaxnesae0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeGain(false,0.5097929187751227,-3169185996756205752L,false);
        setContentView(R.layout.junk2_cf5_cxlqhtsgcl120_activity_iiaxnesae0);
    }


    public static float computeGain(boolean source,double ideal,long baseline,boolean ceiling){
        return 0.6652065f;
    }


    public static void applyMode(boolean ready){}


    public static String buildHint(float target,float total,boolean ready) {
        return "qyhyy";
    }


    public static long computeSeed(float balance,int count){return 5572187040414474891L;}


    public static void applyMix(double score, boolean state, boolean status,float mean){}

}
