/*
 * Activity that calls applyPadding, which does nothing, and then inflates its layout.
 */
package junk5.el8.lyjafxbdpnqou130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hlixqsg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.9478911386649365, 614634814);
        setContentView(R.layout.junk5_el8_lyjafxbdpnqou130_activity_hlixqsg0);
    }

    /**
     * Empty body; neither the seed nor the offset reaches any view.
     */
    public static void applyPadding(double seed, int offset) {
    }

}
