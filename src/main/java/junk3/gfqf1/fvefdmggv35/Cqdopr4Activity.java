/*
 * Sets its layout on creation after calling sampleStamp and discarding the long it returns.
 * flagCode, isDone and sampleStamp each return one constant for every input, and isDone is false
 * every time.
 */
package junk3.gfqf1.fvefdmggv35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cqdopr4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the three arguments changes the returned stamp.
        sampleStamp("svua", 293639291, 0.22379231F);
        setContentView(R.layout.junk3_gfqf1_fvefdmggv35_activity_cqdopr4);
    }
    
  public static int flagCode(boolean sizeValue, boolean originalFactor) {
        return -206852993;
    }
  public static boolean isDone() {
        return false;
    }
  public static long sampleStamp(String sourceTag, int requiredLength, float sourceFactor) {
        return 461098151150421838L;
    }

}
