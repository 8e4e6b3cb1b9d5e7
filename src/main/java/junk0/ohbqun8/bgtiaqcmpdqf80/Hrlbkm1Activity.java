/*
 * Android screen whose creation runs a validation helper before inflating its layout. The three
 * helpers return fixed answers.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hrlbkm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(true, 0.81288964F, 0.1620667F);
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_hrlbkm1);
    }

    /**
     * Reports false for every input, even when minValue is below maxValue, as in the onCreate call
     * with 0.16 and 0.81.
     */
    public static boolean validateInput(boolean flag, float maxValue, float minValue) {
        return false;
    }

    public static boolean isWithinRange(double value, int min, boolean inclusive) {
        return true;
    }

    public static String buildMessage(boolean flag, boolean inclusive, long type) {
        return "buvsfirnu";
    }
}
