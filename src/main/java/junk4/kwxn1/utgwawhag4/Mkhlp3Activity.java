/*
 * An Android screen that calls buildPrefix with a fixed scale and name, then inflates its layout.
 * buildPrefix, computeRate and computeSalt each return a fixed value and read none of their
 * parameters.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mkhlp3Activity extends Activity {

    public static float computeRate(String name, double base, boolean rounded, boolean cached) {
        return 0.4276542f;
    }

    public static long computeSalt(boolean random) {
        return -4468660664727976069L;
    }

    public static String buildPrefix(float scale, String name) {
        return "eebtw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(0.05864036f, "beqvvhoth");
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_mkhlp3);
    }
}
