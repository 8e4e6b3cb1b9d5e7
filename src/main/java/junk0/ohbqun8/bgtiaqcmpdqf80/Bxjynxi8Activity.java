/*
 * Android screen that calls a static status helper and then inflates its layout. The helpers
 * return fixed values, and refreshData does nothing.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bxjynxi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText(false);
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_bxjynxi8);
    }

    public static String getStatusText(boolean includeVersion) {
        return "ucru";
    }

    public static long getStampValue() {
        return 3025059805783466291L;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void refreshData() {
    }
}
