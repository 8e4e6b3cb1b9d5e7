/*
 * Creates the activity by calling buildTitle, which returns a fixed string that is not kept, and
 * then setting one layout. The remaining helpers likewise return constants without reading any
 * argument.
 */
package junk2.giagy5.jodpoyrcecrk52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ulmwnjohx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTitle();
        setContentView(R.layout.junk2_giagy5_jodpoyrcecrk52_activity_ulmwnjohx4);
    }


    public static double computeAverage(String tag,int total,long quantity,int share) {
        return 0.4248837406062135;
    }


    public static String buildTitle(){return "lmearvnp";}


    public static float computeBlend(boolean ready,double limit,double ratio) {
        return 0.19343215f;
    }


    public static int computeRank(){
        return -1279289838;
    }

}
