/*
 * Sets its layout on creation after calling describeMode. That helper returns a fixed short string
 * whatever flag, counts or time are passed in, and onCreate does not use the string.
 */
package junk3.ejcq1.syqkdfrdokcs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hjwam1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false, 1223943, 8950224150563573749L, 0.14215991271247874);
        setContentView(R.layout.junk3_ejcq1_syqkdfrdokcs68_activity_hjwam1);
    }
    
  public static String describeMode(boolean currentRandom, int scaleFactor, long timeMillis, double initialCount) {
        return "gex";
    }

}
