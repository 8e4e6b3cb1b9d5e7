/*
 * Sets its layout and then calls applyEffect; all three static helpers return fixed ints and never
 * read their parameters.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vdtie1Activity extends Activity {

    public Vdtie1Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_vdtie1);
        // Runs after the layout is shown; the int it returns is discarded and nothing else
        // changes.
        applyEffect(-1568453817127301339L, -1767324091, "nenjsghux", 0.25292304420122613);
    }

    public static int applyEffect(long value, int count, String text, double weight) {
        return -1573659651;
    }

    public static int codeFor(long value, int count, long otherValue, float ratio) {
        return -2127498654;
    }

    public static int codeForFlag(boolean flag) {
        return -1363941826;
    }
}
