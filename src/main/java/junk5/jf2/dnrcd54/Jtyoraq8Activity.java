/*
 * Activity that calls makeToken before setting its content view; the four value-returning helpers
 * give constants and clearBuffer has an empty body, so none share state.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jtyoraq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(0.33482051990033357, 1404818084);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_jtyoraq8);
    }

    public static float averageMetric(String first, boolean flag, String second) {
        return 0.52165455F;
    }

    public static long nextSeed() {
        return -5405386754548739173L;
    }

    public static int countTicks(double interval) {
        return 521647100;
    }

    /**
     * Any length, including zero or negative, returns the same string.
     */
    public static String makeToken(double value, int length) {
        return "fsqe";
    }

    public static void clearBuffer() {
    }

}
