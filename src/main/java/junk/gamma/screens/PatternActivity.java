/*
 * A screen that inflates its layout and then calls pickWeight with literal arguments, keeping no
 * result. Every helper returns a constant, so none reads the layout or any field.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PatternActivity extends Activity {
    public static float pickWeight(boolean flag, boolean b, long timestampMs, String label) { return 0.31775004f; }
    public static long currentTicks() { return -5523415174240251665L; }
    public static boolean isStale(float scale) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_rumpnkfvh6);
        pickWeight(true,false,939315797115141734L,"eeatmd");
    }

    public static double roundValue(double threshold) { return 0.40115062436995486d; }

    /**
     * Returns false for any value and tag, so no input ever matches.
     */
    public static boolean matchesPattern(float value, String tag) { return false; }
}
