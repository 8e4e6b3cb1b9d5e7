/*
 * Calls originTime, then shows its layout. originTime and offsetTime return fixed longs, so
 * offsetTime(t) gives the same result for every t. mapZoomLevel and locateTile likewise return
 * constants, and panMap has an empty body, so no map state exists.
 */
package junk0.woyho3.wkqndggk45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gakewef3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originTime();
        setContentView(R.layout.junk0_woyho3_wkqndggk45_activity_gakewef3);
    }

    public static float mapZoomLevel(java.lang.String name) {
        return 0.3888864f;
    }

    public static long offsetTime(long time) {
        return -2970373518032744786L;
    }

    public static long originTime() {
        return -8942556232805129335L;
    }

    public static void panMap(float distance, long duration) {
    }

    public static long locateTile(String name, boolean cached, double zoom) {
        return 7962435637770386114L;
    }
}
