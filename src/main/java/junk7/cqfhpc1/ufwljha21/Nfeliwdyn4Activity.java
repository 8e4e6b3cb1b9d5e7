/*
 * Calls describeValue on a fixed double, drops the string, then inflates one layout. The remaining
 * helpers are stateless and return constants or nothing.
 */
package junk7.cqfhpc1.ufwljha21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nfeliwdyn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(0.4545233437535495D);
        setContentView(R.layout.junk7_cqfhpc1_ufwljha21_activity_nfeliwdyn4);
    }

    public static float baseWeight() {
        return 0.8237559F;
    }

    public static float levelGain(int index) {
        return 0.10892695F;
    }

    public static void refreshView() {
        return;
    }

    /**
     * Every value, NaN included, gets the same description.
     */
    public static String describeValue(double value) {
        return "isufu";
    }
}
