/*
 * An Android screen that passes a fixed score to isEligible before inflating its layout.
 * isEligible returns false and isSet returns true for any input, and computeOffsetTicks returns a
 * fixed long.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rgyxluwf0Activity extends Activity {

    public static long computeOffsetTicks(double offset) {
        return -6816675046585397110L;
    }

    public static boolean isEligible(float score) {
        return false;
    }
    public static boolean isSet(long id, float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float score = 0.9049656f;
        isEligible(score);
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_rgyxluwf0);
    }


}
