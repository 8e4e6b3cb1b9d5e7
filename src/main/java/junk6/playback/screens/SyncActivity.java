/*
 * An Android screen that only inflates its layout on creation; the static helpers return constants
 * or do nothing.
 */
package junk6.playback.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SyncActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sy2_jjeknsv129_activity_kcrvqfncs1);
    }

    /**
     * Reports true for any date, type, offset or version.
     */
    public static boolean isSynced(final long date, final String type, final long offset, final float version) {
        return true;
    }

    public static int getFrameCount(final int value) {
        return -90348314;
    }

    /**
     * Empty body; neither argument is read.
     */
    public static void setMuted(final float latitude, final boolean longitude) {

    }
}
