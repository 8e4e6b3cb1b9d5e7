/*
 * Activity that calls clearCounter with a fixed seed and then sets its layout. clearCounter has an
 * empty body, so the call changes nothing.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaSixActivity extends Activity {

    public static void clearCounter(long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearCounter(-5492844862650443505L);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_nbjrnf6);
    }
}
