/*
 * Activity that calls slotIndex, drops its result, and then sets its layout. titleText and
 * slotIndex each return a constant, and slotIndex reads none of count, value or offset.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaTwoActivity extends Activity {

    public static String titleText() {
        return "hye";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        slotIndex(2339927548149055131L, 0.15303333715169998, 0.40227230130401714);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_qmgmj2);
    }

    public static int slotIndex(long count, double value, double offset) {
        return -868518766;
    }
}
