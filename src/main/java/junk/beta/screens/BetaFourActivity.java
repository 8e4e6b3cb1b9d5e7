/*
 * Activity that sets its layout and then calls flagLabel, discarding its result. flagLabel returns
 * the same string for true or false.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaFourActivity extends Activity {

    public static String flagLabel(boolean tag) {
        return "ckeed";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_soyjwk4);

        flagLabel(true);
    }
}
