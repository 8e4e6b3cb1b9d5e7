/*
 * A screen whose static helpers each return a fixed value, whatever their arguments. onCreate
 * calls isMatching once and then inflates its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class MatchingActivity extends Activity {
    public static double sampleRate() {
        return 0.3142282732111066;
    }

    public static float adjustLevel(String channel, float level) {
        return 0.5525402F;
    }

    public static String titleText() {
        return "oblqwkvope";
    }

    /**
     * Returns false for every pattern, stamp, flags and input, null strings included, because no
     * parameter is read.
     */
    public static boolean isMatching(String pattern, long stamp, int flags, String input) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean returned is not kept, so the call leaves no state behind.
        isMatching("vxdnhyqnkm", 723052610948389504L, -2141746330, "fsdoeiqguw");
        setContentView(R.layout.junk3_xb0_kligj60_activity_jucqmb0);
    }
}
