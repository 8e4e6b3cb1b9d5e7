/*
 * Calls toTicks with a float literal, then inflates its layout; toTicks returns one constant for
 * every float, NaN included.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xinvohto5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Xinvohto5Activity.toTicks(0.57856023F);
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_xinvohto5);
    }

    public static long toTicks(float f) {
        return -3294940126895002904L;
    }
}
