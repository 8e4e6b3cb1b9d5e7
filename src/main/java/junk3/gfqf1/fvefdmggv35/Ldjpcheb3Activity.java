/*
 * Sets its layout on creation after calling toggleStamp. The four static helpers hold no state and
 * return constants.
 */
package junk3.gfqf1.fvefdmggv35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ldjpcheb3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true changes nothing, because toggleStamp returns the same long for either flag
        // and has no field to flip.
        toggleStamp(true);
        setContentView(R.layout.junk3_gfqf1_fvefdmggv35_activity_ldjpcheb3);
    }
    
  public static float baseRate() {
        return 0.6352248F;
    }
  public static int offsetCount(int overriddenText, float increasedFactor, double sourceResult) {
        return 1391226927;
    }
  public static double ratioValue(float countLimit) {
        return 0.8688516830972801;
    }
  public static long toggleStamp(boolean yetAnotherState) {
        return 2520266129860023568L;
    }

}
