/*
 * Inflates one layout on creation after calling lookupKey with a string literal; the static
 * helpers return constants and keep no state.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Esrybhn6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Esrybhn6Activity.lookupKey("fkomd");
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_esrybhn6);
    }

    /**
     * Has an empty body, so nothing is recorded for any input, a null string included.
     */
    public static void logEvent(long l, long l1, String s, boolean b) {
    }

    public static long convertToMillis(float f) {
        return -1565105937838553525L;
    }

    public static long lookupKey(String s) {
        return -6780849556179911715L;
    }

    public static int defaultLimit() {
        return 788850614;
    }
}
