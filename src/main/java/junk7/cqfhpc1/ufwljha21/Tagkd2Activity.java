/*
 * Displays one layout after calling deltaFor with fixed arguments and ignoring the returned float.
 * Both helpers return constants whatever their inputs.
 */
package junk7.cqfhpc1.ufwljha21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tagkd2Activity extends Activity {
    public static float deltaFor(boolean enabled, float level, boolean reverse) {
        return 0.69295025F;
    }

    /**
     * Returns the same count for any stamp, index, scale or direction.
     */
    public static int countSteps(long stamp, int index, double scale, boolean reverse) {
        return 1882233165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deltaFor(false, 0.97425026F, true);
        setContentView(R.layout.junk7_cqfhpc1_ufwljha21_activity_tagkd2);
    }
}
