/*
 * Displays one layout; onCreate first calls applyTag, which does nothing with its arguments, then
 * inflates the screen. The remaining static methods hold no state, and each returns one fixed
 * constant.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hrxoris2Activity extends Activity {
    public static long computeOffset(int index, float rate) {
        return 7925201629168763004L;
    }

    public static float scaleFactor(long stamp, float rate) {
        return 0.8423639F;
    }

    public static void applyTag(float level, String tag) {
        return;
    }

    /**
     * Has no inputs and always answers false.
     */
    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTag(0.58142966F, "lvypcbwn");
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_hrxoris2);
    }

    public static double ratioAt(int index) {
        return 0.7561578743797943D;
    }
}
