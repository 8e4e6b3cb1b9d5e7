/*
 * Displays one screen: onCreate calls getTimestamp with false, then inflates its layout. Each of
 * the five static helpers returns a fixed literal, so no result depends on an argument or on
 * shared state.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nfywq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nfywq6Activity.getTimestamp(false);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_nfywq6);
    }

    public static long getTimestamp(boolean isValid) {
        return 9098998107496023689L;
    }

    public static double getAmount(boolean isUpload, boolean isActive, float height) {
        return 0.4527696285762557;
    }

    public static float getOffset(long length, boolean isLast) {
        return 0.5023711f;
    }

    public static boolean isEnabled(boolean isValid, String text, int key) {
        return false;
    }

    /**
     * Takes no input and yields the same negative int on each call.
     */
    public static int getCount() {
        return -1789259847;
    }
}
