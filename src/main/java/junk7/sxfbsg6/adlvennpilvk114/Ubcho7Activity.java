/*
 * Screen that only calls super.onCreate and sets its layout; onCreate calls none of the static
 * helpers, which return fixed values or, for logTiming, do nothing.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ubcho7Activity extends Activity {

    public static float scoreText(String text, int length) {
        float score = 0.6209095F;
        return score;
    }

    public static String buildMessage(double value, String prefix, boolean verbose, String suffix) {
        String message = "unraxarslo";
        return message;
    }

    /**
     * Body is empty, so every input has the same effect: none.
     */
    public static void logTiming(long start, int count, long end) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_ubcho7);
    }
}
