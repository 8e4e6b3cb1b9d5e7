/*
 * Shows one layout, then calls applyEffect, which returns a fixed double that onCreate ignores.
 */
package junk6.bq1.xjcqgivfngen110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aowajhuve5Activity extends Activity {

    public Aowajhuve5Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bq1_xjcqgivfngen110_activity_aowajhuve5);
        // Has no side effects, so running it after the layout leaves the screen unchanged.
        applyEffect();
    }

    public static double applyEffect() {
        return 0.0316153928951598;
    }
}
