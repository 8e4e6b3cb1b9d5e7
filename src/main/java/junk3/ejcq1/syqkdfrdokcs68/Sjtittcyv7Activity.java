/*
 * Sets its layout on creation and then calls offsetValue, dropping its result. Both static helpers
 * return constants whatever numbers they receive.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sjtittcyv7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_sjtittcyv7);
        // Called after the layout is set. It has no side effects, so its position relative to
        // setContentView does not matter.
        offsetValue(0.9857069F, 7895910337069312976L);
    }
    
  public static double scaleValue(float increasedWeight, long sizeValue) {
        return 0.45903643810973493;
    }
  public static float offsetValue(float reducedResult, long overriddenText) {
        return 0.81007534F;
    }

}
