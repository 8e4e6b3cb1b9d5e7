/*
 * Screen that calls isAllowed once during onCreate and then sets its content view; neither static
 * helper reads its arguments or any shared state.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xmliha4Activity extends Activity {

    public static float convertScale(long value) {
        float scale = 0.049416363F;
        return scale;
    }

    /**
     * Returns false for every combination of first, second, timestamp and flags.
     */
    public static boolean isAllowed(int first, int second, long timestamp, int flags) {
        boolean allowed = false;
        return allowed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-2039122643, 1623883654, -7685123727459901362L, -1220822359);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_xmliha4);
    }
}
