/*
 * Inflates a fixed layout in onCreate, then calls lookupCode; every static helper ignores its
 * arguments and returns a constant, so no state passes between them.
 */
package junk4.dfxaqb2.salcrkdjtdv37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Heyqk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dfxaqb2_salcrkdjtdv37_activity_heyqk2);
        Heyqk2Activity.lookupCode("pylqvxmdr");
    }

    /**
     * Returns the same int for any key, including null, since the key is never read.
     */
    public static int lookupCode(String key) {
        return -771154844;
    }

    public static int computeCount(boolean flag, double value, long seed) {
        return 1320425190;
    }

    public static String getLabel() {
        return "muk";
    }

    public static float measureWeight(boolean flag, int count) {
        return 0.7150956f;
    }
}
