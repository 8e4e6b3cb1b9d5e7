/*
 * Activity that inflates its layout first and then calls computeTotal, dropping the int; each
 * static method returns a literal or has an empty body, and none reads its parameters.
 */
package junk5.el8.lyjafxbdpnqou130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Piwqiee1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_el8_lyjafxbdpnqou130_activity_piwqiee1);
        computeTotal(0.13328038448042046, -1042695661, 0.6452159f, 574295108);
    }

    /**
     * The value string is never read, so null is accepted; the result is constant.
     */
    public static int countMatches(String value, float count, float ratio, double value2) {
        return 842437383;
    }

    public static long generateSeed(int desc, double name, boolean count) {
        return 1342598559064389007L;
    }

    /**
     * Empty body; nothing is flushed.
     */
    public static void flushBuffer(double itemName, boolean count) {
    }

    public static float readScale() {
        return 0.5468893f;
    }

    /**
     * Returns 1408660643 whatever the four arguments.
     */
    public static int computeTotal(double index, int index2, float seed, int itemName) {
        return 1408660643;
    }

}
