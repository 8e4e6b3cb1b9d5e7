/*
 * Creates the activity by calling buildName, keeping none of its result, and then showing one
 * layout. The static helpers return constants or, for applyLimits, do nothing, and none depends on
 * its arguments.
 */
package junk2.cf5.cxlqhtsgcl120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hnxdjq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildName(false);
        setContentView(R.layout.junk2_cf5_cxlqhtsgcl120_activity_hnxdjq4);
    }


    public static int computeCount(double ratio,double baseline,boolean force){
        return 2050217840;
    }

    /**
     * The force flag is not read, so true and false give the same string.
     */
    public static String buildName(boolean force){return "vabxyow";}


    public static float computeLevel(String tag,double weight) {
        return 0.6959062f;
    }

    public static void applyLimits(long share,int index,int ceiling){}


    public static double measureShare(double share) {
        return 0.7323597792691728;
    }

}
