/*
 * Shows its layout on creation. The four static helpers each return a single constant of their
 * declared type and never use their parameters.
 */
package junk3.cxj4.bonoek29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ysroqk0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two long literals passed here do not reach the result. mixSeed returns the same
        // constant for any pair, and onCreate drops that value.
        mixSeed(-7907940893923906150L, -3771068316332277341L);
        setContentView(R.layout.junk3_cxj4_bonoek29_activity_ysroqk0);
    }
    
  public static float gainLevel(double originalScale, boolean contextAware, int intensityLevel) {
        return 0.982823F;
    }
  public static float blendAmount(int currentOffset, float originalScale, float increasedScale) {
        return 0.6368856F;
    }
  public static long mixSeed(long increasedFactor, long originalFactor) {
        return -4976899299240614230L;
    }
  public static long hashKey(String sourceTag, double scaleFactor, String mappedValue, String derivedValue) {
        return 2902671949452866579L;
    }

}
