/*
 * An Android screen that only inflates its layout on creation; its two static helpers are not
 * called from onCreate.
 */
package junk6.playback.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SubtitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sy2_jjeknsv129_activity_vxlmes2);
    }

    public static void recordClick(final String key, final double longitude, final double borderWidth) {

    }

    /**
     * Returns a fixed string whether negative is true or false.
     */
    public static String formatSubtitle(final boolean negative) {
        return "jkvhh";
    }
}
