/*
 * Sets its layout on creation after calling acceptIndex, whose true result is ignored. noteText
 * does nothing, and scoreIndex returns a fixed double.
 */
package junk3.gfqf1.fvefdmggv35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Irlsp0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptIndex(-1975029762);
        setContentView(R.layout.junk3_gfqf1_fvefdmggv35_activity_irlsp0);
    }
    
  public static void noteText(String increasedCount) {
        
    }
  /**
   * Accepts every int, negative ones included, since the argument is never checked.
   */
  public static boolean acceptIndex(int yetAnotherState) {
        return true;
    }
  public static double scoreIndex(int strengthLevel) {
        return 0.6759948944654575;
    }

}
