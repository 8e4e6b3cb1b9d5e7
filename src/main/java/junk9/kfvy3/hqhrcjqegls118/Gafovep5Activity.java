/*
 * Opens a single layout screen; onCreate asks a retry helper, ignores its answer and sets the
 * content view, while the remaining helpers return fixed values or do nothing.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gafovep5Activity extends Activity {

    public static void recordEvent(String name, float weight, double value)
    {
    }

    public static String buildKey(long prefix, String name, float weight, long suffix)
    {
        return "lpjrcbpa";
    }

    /**
     * Gives false for any delay or attempt count, since neither is read.
     */
    public static boolean shouldRetry(double delay, int attempts)
    {
        return false;
    }

    public static float scaleFactor(boolean inverted)
    {
        return 0.8425101F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        shouldRetry(0.9480142020047876, 205090310);
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_gafovep5);
    }

}
