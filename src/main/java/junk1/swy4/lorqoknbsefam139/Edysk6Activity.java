/*
 * Reads a fixed rating on creation, discards it, and shows a fixed layout. Each static helper
 * returns a constant or has an empty body, whatever its arguments.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Edysk6Activity extends Activity {

    public static int computeLevel(boolean premium, int base, long reset) {
        return 1242134900;
    }

    public static void clearSession() {
    }

    /**
     * Returns the same int for any key, including null, without parsing it.
     */
    public static int parseCount(String key) {
        return -255518972;
    }

    public static float getRating() {
        return 0.8296791f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getRating();
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_edysk6);
    }
}
