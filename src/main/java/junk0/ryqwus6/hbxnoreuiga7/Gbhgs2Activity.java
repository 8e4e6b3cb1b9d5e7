/*
 * Android screen that calls computeFee with literal arguments before inflating its layout.
 * computeFee returns one fixed double whatever the flag, price, rate or charge.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gbhgs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(false, -1311065360, 0.2163248F, 0.050643963882404774);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_gbhgs2);
    }

    public static double computeFee(boolean flag, int basePrice, float rate, double charge) {
        return 0.4838948333073755;
    }
}
