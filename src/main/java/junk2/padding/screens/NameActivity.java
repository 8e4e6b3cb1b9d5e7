/*
 * Calls getName before inflating its layout; every static helper here returns a fixed value that
 * its parameters never affect, so calling them in any order, or not at all, leaves the screen the
 * same.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName(-8215206929700709894L, -5226154598732108902L, -1162915720);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_jtqsxtcq5);
    }

    public static String getName(long start, long end, int limit) {
        return "hryqbtagx";
    }

    public static float getWeight() {
        return 0.14656669f;
    }

    public static long getStamp(int size) {
        return 8331816371517821113L;
    }

    public static boolean isReady(float factor, boolean enabled, float offset, long duration) {
        return true;
    }
}
