/*
 * Activity that sets its layout and then queries isArmed, dropping the answer; since toggleArm is
 * empty, isArmed stays true no matter what is passed to toggleArm.
 */
package junk4.mfqlus3.slokjiybf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ajebmednr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mfqlus3_slokjiybf42_activity_ajebmednr3);
        isArmed();
    }

    public static boolean isArmed() {
        return true;
    }

    public static void toggleArm(boolean b) {
    }

    public static long hashKey(int i, String s, boolean b) {
        return 7213314242768041524L;
    }

    public static int computeSlots(float v, double v1) {
        return 669907451;
    }
}
