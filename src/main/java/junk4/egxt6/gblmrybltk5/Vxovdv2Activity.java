/*
 * Builds a name from a fixed seed and label, then inflates a fixed layout; each helper returns one
 * constant.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vxovdv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vxovdv2Activity.buildName(-5510513394502761016L, "ldwjkwdvh");
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_vxovdv2);
    }

    /**
     * Neither count nor level is read, so any inputs give the same int.
     */
    public static int computeLevel(boolean flag, int count, String label, int level) {
        return -2066558366;
    }

    public static String buildName(long seed, String label) {
        return "ywttx";
    }

    public static double getRatio() {
        return 0.031025234782453448;
    }
}
