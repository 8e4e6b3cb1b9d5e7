/*
 * Activity that sets its layout and then normalizes a fixed float through a static helper whose
 * constant result is discarded.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xxpbl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_xxpbl0);
        normalizeValue(0.08011019f);
    }

    public static int lookupCode(int index_timestamp, String tokenize_duration, String merge_node) {
        return 944360726;
    }

    /**
     * Returns the same float for any timeout, NaN included.
     */
    public static float normalizeValue(float dispatch_timeout) {
        return 0.6300883f;
    }

}
