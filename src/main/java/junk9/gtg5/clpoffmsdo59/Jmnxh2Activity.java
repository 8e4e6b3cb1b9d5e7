/*
 * Calls selectQuantity before setting the layout; both helpers return constants and read none of
 * their parameters.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jmnxh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jmnxh2Activity.selectQuantity(true);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_jmnxh2);

    }

    /**
     * Returns false for every value, even one between lower and upper, since the bounds are never
     * compared.
     */
    public static boolean checkThreshold(double value, float lower, float upper, long timestamp){
        return false;
    }

    public static int selectQuantity(boolean rounded){
        return -1488458236;
    }

}
