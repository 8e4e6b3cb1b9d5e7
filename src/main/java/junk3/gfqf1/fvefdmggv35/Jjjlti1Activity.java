/*
 * Sets its layout first, then calls describeLevel and drops the fixed string it returns.
 * adjustLevel has an empty body, so neither helper changes any state.
 */
package junk3.gfqf1.fvefdmggv35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jjjlti1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gfqf1_fvefdmggv35_activity_jjjlti1);
        // The arguments do not affect the returned string.
        describeLevel(false, 0.08197737327699339, -7889889254970501895L, 0.04864317F);
    }
    
  public static String describeLevel(boolean sourceResult, double countLimit, long timeMillis, float initialCount) {
        return "jepx";
    }
  public static void adjustLevel(boolean currentRandom, float originalFactor) {
        
    }

}
