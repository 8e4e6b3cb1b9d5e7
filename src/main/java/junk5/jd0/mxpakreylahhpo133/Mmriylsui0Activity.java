/*
 * Activity that passes a count to logCount before setting its content view; logCount and noteEvent
 * have empty bodies, and the other two helpers return constants.
 */
package junk5.jd0.mxpakreylahhpo133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mmriylsui0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logCount(-1912158891);
        setContentView(R.layout.junk5_jd0_mxpakreylahhpo133_activity_mmriylsui0);
    }

    public static double projectAmount(int count, boolean flag) {
        return 0.8206222156165313;
    }

    /**
     * Empty body: negative counts, like the one passed from onCreate, are accepted, and nothing is
     * recorded.
     */
    public static void logCount(int count) {
    }

    public static double sampleRate(long time, float rate, int first, int second) {
        return 0.5427000073675942;
    }

    public static void noteEvent(float weight, String label, double value, long time) {
    }

}
