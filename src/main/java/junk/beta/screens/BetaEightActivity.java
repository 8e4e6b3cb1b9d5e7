/*
 * Activity that sets its layout first and then calls windowSize, dropping the result. The three
 * static helpers each return a fixed float and ignore their arguments, so neither call order nor
 * inputs change anything.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaEightActivity extends Activity {

    public static float prefixScore(String offset, long stamp, boolean value) {
        return 0.27402103F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_ufpilwpjs8);

        windowSize(313327008, 0.39116603F, -1430396279, "mpuwvmmacc");
    }

    public static float windowSize(int weight, float rate, int limit, String score) {
        return 0.7027825F;
    }

    public static float gainFor(double offset, String total, int span) {
        return 0.4741341F;
    }
}
