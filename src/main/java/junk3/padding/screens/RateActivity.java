/*
 * Calls getRate before inflating its layout; getThreshold, getRate, getTitleText and getCount
 * return constants and noOp is empty, so each helper can be called at any time with any input,
 * null strings included.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_ofkxet7);
    }

    public static float getThreshold(String label, int score, String title) {
        return 0.34943563f;
    }

    public static void noOp(float factor) {
    }

    public static double getRate() {
        return 0.14453853563798824;
    }

    public static String getTitleText() {
        return "jdkuv";
    }

    public static int getCount(int size) {
        return 707940124;
    }
}
