/*
 * Sets its layout on creation after calling fractionFrom and discarding the float it returns.
 * seedFrom and fractionFrom each return a fixed value and ignore all of their parameters.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vkrpulr4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any long passed here gives the same result.
        fractionFrom(8652053650164792689L);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_vkrpulr4);
    }
    
  public static long seedFrom(int overriddenText, boolean sourceResult, long initialCount, long sizeValue) {
        return 4502289809123909842L;
    }
  public static float fractionFrom(long transitionCount) {
        return 0.38188767F;
    }

}
