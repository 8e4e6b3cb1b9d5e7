/*
 * Android screen that computes a cart total during creation, discards it, then inflates its
 * layout; the total is one fixed long whatever tax flag, budget or duration is passed.
 */
package junk1.wqot3.lvqgjnxr90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nqbjsy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCartTotal(false, -8906154248369688124L, 0.44505876F);
        setContentView(R.layout.junk1_wqot3_lvqgjnxr90_activity_nqbjsy3);
    }

    public static long computeCartTotal(boolean taxIncluded, long budget, float durationHours) {
        return 6880486169866427964L;
    }
}
