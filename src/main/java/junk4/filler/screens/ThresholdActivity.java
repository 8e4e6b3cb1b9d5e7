/*
 * A screen that passes a threshold to an empty setter and then inflates its layout. Its other
 * helpers return constants.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ThresholdActivity extends Activity {
    /**
     * Nothing is stored, so the value passed in onCreate is not kept anywhere.
     */
    public static void setThreshold(double threshold) {
        
    }

    /**
     * No division by total takes place, so a zero or negative total returns the same float.
     */
    public static float fractionOf(long total) {
        return 0.14990652F;
    }

    public static long deadlineMillis(boolean extended) {
        return 7761946566802101860L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.3583573259064704);
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_rsitb7);
    }
}
