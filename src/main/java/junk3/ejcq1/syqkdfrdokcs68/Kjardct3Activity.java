/*
 * Sets its layout on creation after measuring a literal string with measureText and discarding the
 * float. The static helpers either do nothing or return a fixed value, and none reads its
 * parameters.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kjardct3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("pdkqvwees");
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_kjardct3);
    }
    
  /**
   * recordIndex and logMessage have empty bodies, so calling them stores and prints nothing.
   */
  public static void recordIndex(int requiredLength) {
        
    }
  public static void logMessage(String increasedCount) {
        
    }
  public static boolean matchesPattern(String reducedText, String sourceTag, float currentOffset) {
        return false;
    }
  public static String buildLabel(boolean contextAware, int strengthLevel, boolean hasChanged) {
        return "rstkgp";
    }
  public static float measureText(String sourceTag) {
        return 0.7507793F;
    }

}
