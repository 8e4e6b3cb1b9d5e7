/*
 * Looks up a menu label on creation, ignores it, and shows a fixed layout. The static helpers
 * return constants or do nothing, whatever their arguments.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vemik3Activity extends Activity {

    public static void openItem(boolean flag, String name, int count, long idx) {
    }

    /**
     * Returns the same string for every key, null included.
     */
    public static String getMenuLabel(String key) {
        return "chs";
    }

    public static float computeOpacity(boolean visible) {
        return 0.11769128f;
    }

    public static float getScrollSpeed() {
        return 0.80018455f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getMenuLabel("fav");
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_vemik3);
    }

}
