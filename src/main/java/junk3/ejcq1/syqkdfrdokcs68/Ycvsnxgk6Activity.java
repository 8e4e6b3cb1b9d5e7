/*
 * Sets its layout on creation after calling pauseFor. The static helpers return fixed strings or
 * numbers. pauseFor has an empty body, so it neither sleeps nor blocks the main thread.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ycvsnxgk6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns immediately, so the large count does not delay setContentView.
        pauseFor(3535416972617655385L);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_ycvsnxgk6);
    }
    
  public static String tagName() {
        return "fjtkq";
    }
  public static String stateName(boolean contextAware, long transitionCount) {
        return "rwr";
    }
  public static double weightOf(int strengthLevel, float scaleFactor) {
        return 0.02980347920037074;
    }
  public static void pauseFor(long increasedCount) {
        
    }
  public static long tickCount(float originalFactor, int yetAnotherState, float increasedFactor) {
        return -8569422824717139512L;
    }

}
