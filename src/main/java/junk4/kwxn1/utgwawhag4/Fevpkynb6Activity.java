/*
 * An Android screen that passes two fixed strings and a tolerance to isMatch, then inflates its
 * layout. isMatch returns true without comparing its strings. computeNonce and computeCap likewise
 * return fixed values that depend on none of their parameters.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fevpkynb6Activity extends Activity {

    public static long computeNonce(double seed, String salt) {
        return 8218003943575466157L;
    }

    public static boolean isMatch(String first, String second, float tolerance) {
        return true;
    }

    public static int computeCap(float base, boolean strict, float factor, double limit) {
        return 168771060;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String first = "xbqrdvbk";
        final String second = "kqtudceek";
        final float tolerance = 0.7552182f;
        isMatch(first, second, tolerance);
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_fevpkynb6);
    }


}
