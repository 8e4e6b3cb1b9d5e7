/*
 * Sets its layout on creation after calling resetCounter, which has an empty body. The class has
 * no counter field, so the call leaves the activity unchanged.
 */
package junk3.gfqf1.fvefdmggv35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mmikk2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(1484560269);
        setContentView(R.layout.junk3_gfqf1_fvefdmggv35_activity_mmikk2);
    }
    
  public static void resetCounter(int increasedCount) {
        
    }

}
