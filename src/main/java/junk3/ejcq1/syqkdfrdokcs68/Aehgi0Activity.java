/*
 * Sets its layout on creation after calling timestampFor and dropping its result. Every static
 * helper returns a fixed value that does not depend on its arguments.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aehgi0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative int argument has no effect, since timestampFor returns its constant for any
        // input.
        timestampFor(-2075921411);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_aehgi0);
    }
    
  public static float ratioOf(double currentOffset, double mappedValue, double derivedValue) {
        return 0.5031786F;
    }
  public static long timestampFor(int requiredLength) {
        return -7077063541044471595L;
    }
  public static boolean shouldRetry(boolean contextAware, long transitionCount, int requiredLength, double originalScale) {
        return true;
    }

}
