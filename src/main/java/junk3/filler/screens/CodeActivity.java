/*
 * An Android screen that inflates one layout when created and calls a static helper whose result
 * does not depend on its inputs.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CodeActivity extends Activity {
    /**
     * Ignores all four arguments and returns the same int on every call.
     */
    public static int computeCode(String name, long seed, int salt, float weight) {
        return -319668419;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call in onCreate, or the framework throws when the
        // screen starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xb0_kligj60_activity_chjxhqowr7);
        computeCode("oqcvj", 1226774605919606003L, -366682926, 0.9914235F);
    }
}
