/*
 * Inflates its layout, then calls averageRate; the two helpers return constants without using
 * their inputs.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mdhedf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_mdhedf8);

        Mdhedf8Activity.averageRate(3172922273890937214L, 7441542322774016788L, 0.9640511F);
    }

    public static double estimateFee(String region, boolean express){
        return 0.24749564094788312;
    }

    /**
     * No division by the start-to-end span takes place, so equal or reversed timestamps cannot
     * fail here.
     */
    public static float averageRate(long start, long end, float rate){
        return 0.27145278F;
    }

}
