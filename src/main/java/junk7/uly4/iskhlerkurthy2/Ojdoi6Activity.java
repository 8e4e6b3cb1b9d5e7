/*
 * Screen that calls isSaturated in onCreate and then inflates its layout. Four static helpers
 * return literals regardless of their arguments, and refreshCanvas does nothing, so none of them
 * has side effects or shares state.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ojdoi6Activity extends Activity {

    public static boolean isSaturated(double level) {
        boolean saturated = true;
        return saturated;
    }

    public static float baseOpacity() {
        float opacity = 0.592511F;
        return opacity;
    }

    /**
     * Returns 1061856440548222628L whatever factor, seed, secure or cached are.
     */
    public static long deriveToken(float factor, long seed, boolean secure, boolean cached) {
        long token = 1061856440548222628L;
        return token;
    }

    public static int pickIndex(long seed, boolean random, String key) {
        int index = 450789136;
        return index;
    }

    public static void refreshCanvas(double width, boolean force, double height) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.4801991697483706);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_ojdoi6);
    }
}
