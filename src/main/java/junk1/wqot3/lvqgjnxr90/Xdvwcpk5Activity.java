/*
 * Android screen that fetches a tour title during creation, discards it, and inflates its layout;
 * startTour has an empty body and both string helpers return fixed text.
 */
package junk1.wqot3.lvqgjnxr90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xdvwcpk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTourTitle();
        setContentView(R.layout.junk1_wqot3_lvqgjnxr90_activity_xdvwcpk5);
    }

    public static void startTour() {
    }

    public static String getTourTitle() {
        return "sxmehuio";
    }

    public static String buildWelcomeBanner(long firstUseMs, int loginCount, boolean isNewVersion) {
        return "esxadjk";
    }
}
