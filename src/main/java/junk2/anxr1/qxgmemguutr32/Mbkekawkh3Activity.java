/*
 * Android screen that counts visible photos during creation, ignores the count, and inflates its
 * layout; setGridColumns does nothing and the other helpers return fixed values.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mbkekawkh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countVisiblePhotos(1897521454, false, -1629366754);
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_mbkekawkh3);
    }

    /**
     * Returns false for every url, media flag and position, so nothing is ever reported as cached.
     */
    public static boolean isPhotoCached(String url, boolean isVideo, long playlistPos) {
        return false;
    }

    public static int computeThumbnailSize(float bitrateMbps) {
        return -690255517;
    }

    public static int countVisiblePhotos(int offset, boolean showVideos, int vertOffset) {
        return 1968595315;
    }

    public static void setGridColumns(int columns) {
    }
}
