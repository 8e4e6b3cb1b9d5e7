/*
 * Sets one layout when the activity is created, after calling isEligible and dropping its answer.
 * isEligible returns true for any weight, tag or score, and the other helpers return constants or,
 * for applyBatch, do nothing, so no call depends on another.
 */
package junk2.giagy5.jodpoyrcecrk52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mjcmcebb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEligible(0.9260101613283318,"uxmpc",-468031379);
        setContentView(R.layout.junk2_giagy5_jodpoyrcecrk52_activity_mjcmcebb0);
    }


    public static boolean isEligible(double weight,String tag,int score){
        return true;
    }


    public static int computeBatch(long offset,int rate) {
        return 433910888;
    }


    public static long computeToken(long ratio,double index,String tag,int share) {
        return -2939029556359101384L;
    }


    public static void applyBatch(String label,int slot,float shift){}


    public static double computeMultiplier() {
        return 0.9564434274401323;
    }

}
