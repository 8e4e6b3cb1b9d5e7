/*
 * Activity that sets its content view and then hands a value and key to recordPair; the static
 * lookups return fixed values regardless of their index or key.
 */
package junk5.etriw0.bcifjjjwvnyffy140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wqmxgof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_etriw0_bcifjjjwvnyffy140_activity_wqmxgof0);
        recordPair(0.02472033093592174, -7914858494867931115L);
    }

    public static String nameForIndex(int index) {
        return "okwacd";
    }

    public static float scoreValue(double value) {
        return 0.6308505F;
    }

    public static String titleForKey(long key) {
        return "suecbhfkq";
    }

    /**
     * Empty body; nothing is written, so repeated calls have no effect.
     */
    public static void recordPair(double value, long key) {
    }

}
