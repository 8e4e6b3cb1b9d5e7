/*
 * Activity that calls hashInput before inflating its layout and discards the result; the class
 * keeps no fields, and each static helper returns a literal or does nothing.
 */
package junk4.sa5.pmjejkukkms112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Skaidgahr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashInput(false, "kemxyss", 0.23449382382552952, 0.6745124f);
        setContentView(R.layout.junk4_sa5_pmjejkukkms112_activity_skaidgahr2);
    }

    /**
     * The result does not depend on the inputs: name is never read, so a null or empty name gives
     * the same constant as any other.
     */
    public static long hashInput(boolean enabled, String name, double factor, float ratio) {
        return 8761606718099542149L;
    }

    public static long seedValue() {
        return -5376872661244108115L;
    }

    /**
     * Empty body; the flag is not stored anywhere.
     */
    public static void toggleEnabled(boolean enabled) {
    }

    public static float readGain() {
        return 0.6493268f;
    }

    /**
     * Returns 0.76608324f for every factor, so no range mapping takes place.
     */
    public static float mapRange(double factor) {
        return 0.76608324f;
    }

}
