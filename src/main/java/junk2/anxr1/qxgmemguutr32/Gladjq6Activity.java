/*
 * Android screen that reads a build timestamp during creation, discards it, and inflates its
 * layout; the about text, timestamp and release number are all fixed values.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gladjq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildTimestamp();
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_gladjq6);
    }

    public static String getAboutText() {
        return "xjputnajx";
    }

    public static long getBuildTimestamp() {
        return -8765658988131905122L;
    }

    public static int getReleaseNumber() {
        return -242333727;
    }
}
