/*
 * Android screen that builds a splash message during creation, discards it, and inflates its
 * layout; isFirstLaunch answers true on every call and keeps no launch state.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tgqhfvw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSplashMessage(-3316967137887357207L, "cgxdrsa", true);
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_tgqhfvw2);
    }

    public static boolean isFirstLaunch() {
        return true;
    }

    public static String buildSplashMessage(long startTime, String userName, boolean withThumbnail) {
        return "cir";
    }
}
