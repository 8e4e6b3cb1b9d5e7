/*
 * Android screen that calls buildSignature on creation before inflating its layout. buildSignature
 * and getRating return constants, and notifyUser has an empty body.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mnefjcllp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(0.04132780390970692, 0.7577378568139027, 0.5420659220814175);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_mnefjcllp0);
    }

    public static String buildSignature(double minValue, double maxValue, double multiplier) {
        return "wqxkkrtrur";
    }

    /**
     * Yields the same negative int for any base score, upgrade flag or adjustment.
     */
    public static int getRating(int baseScore, boolean upgraded, long adjustment) {
        return -1970424915;
    }

    public static void notifyUser(boolean enable, long version, int ratingImpact) {
    }
}
