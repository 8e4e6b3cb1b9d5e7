/*
 * Android screen that inflates its layout first and then reads a queue size it discards; progress
 * is fixed and updateDownloadLabel has an empty body.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xmctvp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_xmctvp5);
        // Runs after setContentView, but the order does not matter because getQueueSize touches no
        // view.
        getQueueSize();
    }

    public static int getQueueSize() {
        return 251119638;
    }

    public static float computeQueueProgress(double downloadedBytes) {
        return 0.7198136f;
    }

    public static void updateDownloadLabel(String queueId, float downloadedMb) {
    }
}
