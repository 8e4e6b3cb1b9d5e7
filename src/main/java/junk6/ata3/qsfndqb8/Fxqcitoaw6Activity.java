/*
 * Screen that inflates one layout; applyEffect and seedFor each return a literal and never read
 * their parameters.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fxqcitoaw6Activity extends Activity {

    public Fxqcitoaw6Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four literals are passed only to be ignored, and the returned double is discarded,
        // so the layout is unaffected.
        applyEffect(0.17097086f, 0.20052413102541866, 4345765534552019250L, 0.46029054355038457);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_fxqcitoaw6);
    }

    public static double applyEffect(float ratio, double first, long value, double second) {
        return 0.3814291264039229;
    }

    public static long seedFor(long value, double weight) {
        return 9001224941774945951L;
    }
}
