/*
 * Calls trackVolume with literal arguments before inflating its layout. trackVolume returns a
 * single fixed double, leaving volume, track, gain and balance all unread, and onCreate does not
 * keep the result.
 */
package junk0.woyho3.wkqndggk45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lutsvor1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackVolume(0.9760073450581823d, "rob", 0.9084798f, 0.9677383419763048d);
        setContentView(R.layout.junk0_woyho3_wkqndggk45_activity_lutsvor1);
    }

    public static double trackVolume(double volume, java.lang.String track, float gain, double balance) {
        return 0.2381923000490338d;
    }
}
