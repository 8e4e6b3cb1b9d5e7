/*
 * Calls applyDelay before setting its layout. Because applyDelay's body is empty, no waiting
 * happens and the layout appears at once. The other helpers return constants that do not depend on
 * their inputs.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Oemrid8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(3955489312788085904L, 0.58384603F);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_oemrid8);
    }
    
  public static double fractionOf(float gapValue) {
        return 0.7780329924510763;
    }
  public static int bucketIndex(long transitionCount, boolean contextAware) {
        return -1041689289;
    }
  /**
   * Takes a total and a factor but has an empty body, so it returns immediately for any values.
   */
  public static void applyDelay(long totalValue, float originalFactor) {
        
    }
  public static String formatStamp(long stickyValue, boolean contextAware) {
        return "ghh";
    }

}
