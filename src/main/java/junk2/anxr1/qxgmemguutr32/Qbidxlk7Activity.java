/*
 * Android screen that computes a bitrate during creation, discards it, and inflates its layout;
 * the buffer check, bitrate and playback speed are each fixed values.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qbidxlk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBitrate(0.0070647597F, false, 0.973718554847509);
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_qbidxlk7);
    }

    /**
     * Answers false for any buffered time, rate or threshold.
     */
    public static boolean isBufferSufficient(long bufferedMs, double rate, double threshold) {
        return false;
    }

    public static int computeBitrate(float targetSize, boolean stereo, double fps) {
        return 225743342;
    }

    public static float getPlaybackSpeed() {
        return 0.88543373f;
    }
}
