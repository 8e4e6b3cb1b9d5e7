/*
 * Displays one screen: onCreate passes a literal key, value and index to applySetting, then
 * inflates its layout. The other static helpers return fixed results without reading their
 * parameters.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yclrutm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yclrutm5Activity.applySetting("ifvppdnj", 0.2630915219931287, 5505703109688502980L);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_yclrutm5);
    }

    public static long parseId(String text) {
        return -3583491996528020211L;
    }

    public static boolean isAllowed(boolean isGood, double width, float length) {
        return true;
    }

    public static String buildLabel(float name, String text) {
        return "kfjpolexyr";
    }

    /**
     * The body is empty, so no setting is stored or applied.
     */
    public static void applySetting(String key, double value, long index) {
        // do nothing
    }
}
