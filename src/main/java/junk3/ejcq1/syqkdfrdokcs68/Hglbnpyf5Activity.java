/*
 * Sets its layout first and only then calls checkLimit, whose answer is dropped. Each static
 * helper returns a constant and clearState does nothing, so the order in which they are called
 * does not matter.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hglbnpyf5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_hglbnpyf5);
        // Runs after setContentView. Because checkLimit has no side effects, moving it before the
        // layout would not change the screen.
        checkLimit(0.35203423596722516, 2267704308344962905L, -1379499007, "cvabj");
    }
    
  public static void clearState() {
        
    }
  public static boolean checkLimit(double originalScale, long currentCount, int limitValue, String increasedCount) {
        return false;
    }
  public static long lengthCode(String initialCount) {
        return -7976276161951973260L;
    }
  public static float sampleLevel(float sampleRate, String sourceTag, int requiredLength) {
        return 0.6524974F;
    }
  /**
   * Returns true for any four floats, NaN included, since none of them is compared.
   */
  public static boolean isInRange(float maxCount, float countLimit, float required_count_value, float required_repeats_value) {
        return true;
    }

}
