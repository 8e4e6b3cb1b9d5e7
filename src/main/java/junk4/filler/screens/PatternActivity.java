/*
 * A screen that runs a pattern check, which always answers false, and then inflates its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PatternActivity extends Activity {
    /**
     * Neither threshold nor tolerance is read, so every input, null included, is reported as not
     * matching.
     */
    public static boolean matchesPattern(double threshold, String pattern, double tolerance, String input) {
        return false;
    }

    /**
     * The body is empty, and the class keeps no cache.
     */
    public static void clearCache() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern(0.08621325169631078, "pxonlicv", 0.8346442420844427, "limajnql");
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_bsgymkp0);
    }
}
