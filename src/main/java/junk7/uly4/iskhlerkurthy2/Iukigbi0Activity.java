/*
 * Screen that only runs super.onCreate and inflates its layout; onCreate calls none of the five
 * static helpers. Two of them, updateBounds and adjustLayout, have empty bodies, and the other
 * three return literals without reading their arguments.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iukigbi0Activity extends Activity {

    public static void updateBounds(double left, double right, int padding, float scale) {

    }

    public static String labelFor(float value, String prefix, String suffix) {
        String label = "fhj";
        return label;
    }

    public static double blendValue(String mode, double first, double second) {
        double blended = 0.4572793215676334;
        return blended;
    }

    public static void adjustLayout(boolean horizontal, float width, String tag, float height) {

    }

    /**
     * Yields the same negative long for any start and duration.
     */
    public static long spanSeconds(double start, float duration) {
        long seconds = -3646060693791635208L;
        return seconds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_iukigbi0);
    }
}
