/*
 * Shows a fixed layout, then computes a rank from fixed inputs and discards it. Both static
 * helpers return constants regardless of their arguments.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mwtqdg2Activity extends Activity {


    public static boolean matchesQuery(int status, int id) {
        return false;
    }

    public static long computeRank(long base, String name, boolean strict, float threshold) {
        return 3065662181439578854L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_mwtqdg2);
        // The large base cannot overflow here, because computeRank returns its constant without
        // doing any arithmetic.
        computeRank(5063389565408539869L, "jfgamu", false, 0.7528718f);
    }
}
