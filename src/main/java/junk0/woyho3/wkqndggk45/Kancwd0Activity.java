/*
 * Calls canCropPhoto with literal arguments, then shows its layout. canCropPhoto returns true for
 * every ratio, flag, scale and path, even a null path, since none is read. photoFilterId returns
 * one fixed int whatever flag, name or seed it gets.
 */
package junk0.woyho3.wkqndggk45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kancwd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canCropPhoto(0.2366582886632198d, false, 0.35149366f, "oitrgl");
        setContentView(R.layout.junk0_woyho3_wkqndggk45_activity_kancwd0);
    }

    public static boolean canCropPhoto(double ratio, boolean square, float scale, java.lang.String path) {
        return true;
    }

    public static int photoFilterId(boolean enabled, java.lang.String name, long seed) {
        return -325791093;
    }
}
