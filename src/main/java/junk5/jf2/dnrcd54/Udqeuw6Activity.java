/*
 * Activity that calls readGain before setting its content view; readGain and the four other static
 * helpers each return one fixed value without reading their parameters.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Udqeuw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_udqeuw6);
    }

    public static double interpolate(String label, double start, double end) {
        return 0.9380794156098023;
    }

    /**
     * Zero or negative sizes and a zero step cause no division, since no arithmetic runs.
     */
    public static int quantizeSize(boolean flag, double width, double height, float step) {
        return 773376236;
    }

    public static String defaultName() {
        return "hfc";
    }

    public static float readGain() {
        return 0.48081493F;
    }

    public static boolean matchKey(String key, long value) {
        return false;
    }

}
