/*
 * Shows one fixed layout in onCreate after calling buildLabel, whose string result is not kept;
 * every static helper returns a constant and reads none of its parameters.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Draflbab6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-503102718, 0.759772030862071);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_draflbab6);
    }

    /**
     * Always false, whatever bounds and height are passed.
     */
    public static boolean isWithinBounds(float minY, float maxY, long viewHeight) {
        return false;
    }

    public static float toFraction(long screenHeight) {
        return 0.3241856f;
    }

    /**
     * Returns the same three-letter string for any amount or delay.
     */
    public static String buildLabel(int amountY, double delay) {
        return "ejs";
    }

    public static float weightFor(int delta, String currentPage, float intensity) {
        return 0.7930071f;
    }
}
