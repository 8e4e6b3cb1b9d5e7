/*
 * A screen that calls weightOf with literal arguments before inflating its layout. ratioBase,
 * weightOf, tagFor and countItems each return a constant regardless of input.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ItemsActivity extends Activity {
    public static double ratioBase() { return 0.7600653625042608d; }
    public static float weightOf(boolean flag, float scale, int value, double weight) { return 0.27382308f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(false,0.4508131f,-565455301,0.9879922805585603d);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_fvldfnpvx0);
    }

    public static String tagFor(double scale) { return "wiygdrch"; }

    /**
     * Returns a fixed negative constant rather than a tally of any collection.
     */
    public static int countItems() { return -1284755344; }
}
