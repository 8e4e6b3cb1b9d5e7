/*
 * An Android screen that computes a token on creation, without keeping it, and then inflates its
 * layout; its static helpers keep no state.
 */
package junk6.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.computeToken(0.0016864538F, "fyvpd", "qqe", 0.6395363740852265);
        setContentView(R.layout.junk6_nbm7_lwlxw49_activity_kbihpbynp4);
    }

    public static boolean isValid(final double value, final String format, final int flags) {
        return false;
    }

    public static int getSlotIndex() {
        return -1745056792;
    }

    /**
     * Empty body: there is no static state here for it to reset.
     */
    public static void resetState() {

    }

    public static float computeRatio(final String format, final double threshold, final long offset) {
        return 0.7385552F;
    }

    /**
     * Returns the same token for any opacity, name, tag or factor.
     */
    public static long computeToken(final float opacity, final String name, final String tag, final double factor) {
        return 6611479655999235669L;
    }
}
