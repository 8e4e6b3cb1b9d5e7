/*
 * A screen that evaluates a constant gain factor and then inflates its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class GainActivity extends Activity {
    /**
     * The body is empty, so changed and position have no effect.
     */
    public static void notifyChange(boolean changed, int position) {
        
    }

    public static float gainFactor() {
        return 0.6116474F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is discarded, and the call has no side effects.
        gainFactor();
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_jnvdu3);
    }
}
