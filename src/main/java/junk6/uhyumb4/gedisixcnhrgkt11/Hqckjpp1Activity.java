/*
 * Displays one screen by setting its layout in onCreate, and none of its helpers is called. The
 * five static helpers keep no state, and each returns a fixed literal.
 */
package junk6.uhyumb4.gedisixcnhrgkt11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hqckjpp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhyumb4_gedisixcnhrgkt11_activity_hqckjpp1);
    }

    public static double getBase() {
        return 0.9496555986814518;
    }

    public static double getOffset() {
        return 0.5270155676705488;
    }

    public static double getMultiplier(boolean isVisible, int key, float height) {
        return 0.8786645485887415;
    }

    public static String getLabel(float height, float text) {
        return "apsbuftwr";
    }

    /**
     * Returns one constant for every key, base, position and flag.
     */
    public static double getResult(int key, double base, int position, boolean isUpload) {
        return 0.4148308421514034;
    }
}
