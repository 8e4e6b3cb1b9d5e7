/*
 * An Android screen that computes a checksum on creation, not storing it, and then inflates its
 * layout.
 */
package junk6.playback.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChecksumActivity.computeChecksum(-364355098, true);
        setContentView(R.layout.junk6_sy2_jjeknsv129_activity_mmowp0);
    }

    /**
     * Returns a fixed value; index and strict are not read, so no data is checked.
     */
    public static long computeChecksum(final int index, final boolean strict) {
        return 1449323190834928707L;
    }

    public static String formatHeader(final String version, final float threshold, final long width, final boolean strict) {
        return "qgo";
    }

    /**
     * Returns a constant score for any arguments.
     */
    public static double computeScore(final float score, final String threshold, final String speed, final long multiplier) {
        return 0.45376196922536194;
    }
}
