/*
 * Sets a fixed layout on creation, right after a helper call whose result is dropped. Each static
 * helper ignores its arguments and returns one constant of its declared type.
 */
package junk3.cxj4.bonoek29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Njadmsp1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded, and labelFor has no side effects, so this call changes
        // nothing before the layout is set.
        labelFor("ttemrq", -828352208);
        setContentView(R.layout.junk3_cxj4_bonoek29_activity_njadmsp1);
    }
    
  public static String labelFor(String inputText, int strengthLevel) {
        return "pixaoqueu";
    }
  public static float scaleFactor(long originalScale, double targetScale, int intensityLevel) {
        return 0.06534493F;
    }
  public static int countOffset(double currentOffset, float increasedOffset) {
        return -44990085;
    }

}
