/*
 * Displays one layout on creation after calling applyFlag, whose body is empty. The other static
 * helpers return fixed constants and ignore their parameters, so no state passes between them.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Crldxsm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true changes nothing, since applyFlag has an empty body.
        applyFlag(true);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_crldxsm3);
    }

    public static void applyFlag(boolean index) {
    }

    public static double computeRate(String step) {
        return 0.9282252502863809;
    }

    /**
     * margin is never read, so null gives the same summary.
     */
    public static String getSummary(int step, String margin, boolean count) {
        return "wnmfimufsp";
    }

    public static String getKey() {
        return "kqhjrhyhgp";
    }

    public static int getOffset(long length, double limit) {
        return -897470837;
    }

}
