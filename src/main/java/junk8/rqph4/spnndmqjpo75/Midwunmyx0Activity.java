/*
 * Calls getHeading before inflating its layout; each static helper either does nothing or returns
 * a fixed value, and none of them share state.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Midwunmyx0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Midwunmyx0Activity.getHeading();
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_midwunmyx0);
    }

    /**
     * Returns the same literal on each call, independent of any state.
     */
    public static String getHeading() {
        return "pbnixss";
    }

    public static void updateTheme(boolean b, boolean b1, boolean b2, double v) {
    }

    public static void saveNote(String s, String s1) {
    }

    public static float measureWidth(String s, String s1, int i) {
        return 0.31577724F;
    }

    public static boolean isReady() {
        return false;
    }
}
