/*
 * Activity that calls mapValue with a value, key and negative index before setting its content
 * view; the three static helpers return fixed results for any inputs.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Phnlyose4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapValue(0.3926968561730356, 901516771247160070L, -209809222);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_phnlyose4);
    }

    /**
     * Returns true for every value and flag, NaN included.
     */
    public static boolean acceptInput(float value, boolean flag) {
        return true;
    }

    public static float mapValue(double value, long key, int index) {
        return 0.7586986F;
    }

    public static double sumRatio(float ratio, long total, boolean flag) {
        return 0.9848991445665105;
    }

}
