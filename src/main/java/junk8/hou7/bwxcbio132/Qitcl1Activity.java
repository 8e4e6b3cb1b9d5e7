/*
 * Shows one screen from its layout. onCreate calls getLevel with literal arguments, discards the
 * int, and then inflates the layout. Each static helper returns a constant or does nothing,
 * ignoring every parameter.
 */
package junk8.hou7.bwxcbio132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qitcl1Activity extends Activity {

    /**
     * Returns the same float whatever strings and numbers are passed; nulls are accepted because
     * nothing is read.
     */
    public static float getScore(String s, float f, double d, String s1) {
        return 0.3982191f;
    }

    /**
     * A negative int is returned, so a caller treating it as an upper bound would get a value
     * below zero.
     */
    public static int getLimit(String s, long l, boolean b) {
        return -562971126;
    }

    /**
     * The body is empty, so no notification is built or shown.
     */
    public static void notifyUser(boolean b, boolean b1, String s, boolean b2) {
    }

    /**
     * Returns one fixed string and never echoes its argument.
     */
    public static String getLabel(String s) {
        return "fyavxquywh";
    }

    public static int getLevel(String s, boolean b, boolean b1, float f) {
        return -407253431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLevel("aqvajexxtc", true, false, 0.6202914F);

        setContentView(R.layout.junk8_hou7_bwxcbio132_activity_qitcl1);
    }
}
