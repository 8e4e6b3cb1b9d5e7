/*
 * Calls noteHeight with a scale and text before showing its layout, without keeping the float.
 * noteHeight, noteOpacity and isNoteLocked each return a constant, so isNoteLocked reports true
 * for any version or title.
 */
package junk0.yxjw0.fhtfqs6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Evuyy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteHeight(0.4134188261946542d, "krtvokodsb");
        setContentView(R.layout.junk0_yxjw0_fhtfqs6_activity_evuyy2);
    }

    public static boolean isNoteLocked(double version, java.lang.String title) {
        return true;
    }

    public static double noteOpacity() {
        return 0.7603299000651017d;
    }

    public static float noteHeight(double scale, java.lang.String text) {
        return 0.3589334f;
    }
}
