/*
 * Android screen that calls measureLength with a literal query before inflating its layout. The
 * visibility, weight and length helpers return constants.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ujcwyhmnb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLength("nubccirqb");
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_ujcwyhmnb7);
    }

    public static boolean isVisible(String query, boolean hidden) {
        return true;
    }

    public static double getWeight() {
        return 0.5228453044146147;
    }

    /**
     * The result does not depend on the query's length, so an empty or null query gives the same
     * float.
     */
    public static float measureLength(String query) {
        return 0.08250761F;
    }
}
