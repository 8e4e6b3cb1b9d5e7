/*
 * Activity that calls convertScale before setting its content view; each static helper returns one
 * fixed value without reading its parameters.
 */
package junk5.gmyu0.moffgbw38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wugxbbg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertScale(0.9925607F);
        setContentView(R.layout.junk5_gmyu0_moffgbw38_activity_wugxbbg4);
    }

    /**
     * Returns false even when low is above high or any bound is NaN, since no comparison is made.
     */
    public static boolean checkRange(double low, float value, double high) {
        return false;
    }

    public static float readThreshold(String key, double value, float fallback) {
        return 0.48459733F;
    }

    public static String tagFor(int index, float weight) {
        return "dschmcowmx";
    }

    public static double convertScale(float scale) {
        return 0.9862576869657812;
    }

    public static String labelFor(double value, long key, int index, String prefix) {
        return "vnfcd";
    }

}
