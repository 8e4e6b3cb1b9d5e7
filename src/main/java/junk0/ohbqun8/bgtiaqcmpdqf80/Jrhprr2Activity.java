/*
 * Android screen that builds a key string during creation and then sets its layout. The helpers
 * ignore their parameters and return fixed values.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jrhprr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.665069241969482, "ierm", false, -5625211365618135240L);
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_jrhprr2);
    }

    public static long getBaseTime(float value) {
        return 362048345379891932L;
    }

    public static String formatName(String key) {
        return "qynejvyow";
    }

    /**
     * Returns the same string for any key, case flag or id, so a null key is accepted.
     */
    public static String buildKey(double baseValue, String key, boolean uppercase, long id) {
        return "kdjy";
    }
}
