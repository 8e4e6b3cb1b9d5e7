/*
 * Inflates one layout after calling scaleValue, which maps any input, for example
 * 0.5206117726091558, to 0.4016828961873784. toTicks likewise returns one fixed long.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dvbwpvgsj4Activity extends Activity {
    public static double scaleValue(double value) {
        return 0.4016828961873784d;
    }

    public static long toTicks(double value) {
        return 7770333957767754439L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.5206117726091558d);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_dvbwpvgsj4);
    }
}
