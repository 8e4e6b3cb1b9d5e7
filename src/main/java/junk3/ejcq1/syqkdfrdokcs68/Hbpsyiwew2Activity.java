/*
 * Sets its layout on creation, but first calls choiceScore and ignores the score. The static
 * helpers return constants and do not read their parameters.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hbpsyiwew2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        choiceScore(true, "stsxscons");
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_hbpsyiwew2);
    }
    
  public static int codeFor(String sourceTag, float sourceFactor) {
        return -1825664254;
    }
  public static float textWeight(String sourceTag) {
        return 0.64876056F;
    }
  /**
   * The boolean named sourceTag and the text are both ignored, so the result is the same float for
   * any input.
   */
  public static float choiceScore(boolean sourceTag, String reducedText) {
        return 0.5212437F;
    }
  public static long roundedTotal(float countLimit) {
        return -5534575234139806376L;
    }

}
