/*
 * Sets its layout on creation. The two static helpers return fixed doubles and never read their
 * parameters, so any input, including null strings, gives the same result.
 */
package junk3.cxj4.bonoek29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qebue2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not kept, and the literal arguments have no bearing on it.
        ratioFor("vaoms", 0.5743470472760365, "jeakou");
        setContentView(R.layout.junk3_cxj4_bonoek29_activity_qebue2);
    }
    
  public static double ratioFor(String inputText, double originalScale, String targetScale) {
        return 0.20683023396547096;
    }
  public static double deltaValue(long initialCount, String increasedCount) {
        return 0.3681752332553757;
    }

}
