/*
 * Shows one screen from its layout. onCreate calls pulse with literal arguments before setting the
 * content view.
 */
package junk8.lnf0.goaphrarno81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jejmopm2Activity extends Activity {

    /**
     * The body is empty, so the call in onCreate has no effect.
     */
    public static void pulse(boolean b, double d) {
    }

    /**
     * Returns true for every float and flag.
     */
    public static boolean isStable(float f, boolean b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pulse(false, 0.962574346575701d);

        setContentView(R.layout.junk8_lnf0_goaphrarno81_activity_jejmopm2);
    }
}
