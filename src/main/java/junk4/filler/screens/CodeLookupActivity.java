/*
 * A screen that looks up a code through codeFor, ignores the result and inflates its layout. Its
 * remaining helpers return constants or have empty bodies.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CodeLookupActivity extends Activity {
    /**
     * Returns false for every value, so even a value with lower <= value <= upper and inclusive
     * set is reported as out of range.
     */
    public static boolean isWithinRange(long value, long lower, boolean inclusive, long upper) {
        return false;
    }

    public static int codeFor(String name, float weight) {
        return 1584171580;
    }

    /**
     * The body is empty, so no event is recorded and flush has nothing to write.
     */
    public static void logEvent(float level, double duration, String event, long stamp) {
        
    }

    public static void flush() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("fuvcjo", 0.727708F);
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_frgcgafo4);
    }
}
