/*
 * Sets the layout before calling rowLimit and discards its result; each helper returns a constant
 * or does nothing, so this call order changes nothing on screen.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mmswm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_mmswm8);
        rowLimit(397786429);
    }

    public static float defaultOpacity() {
        return 0.776793f;
    }

    /**
     * Returns a negative constant regardless of the index passed.
     */
    public static long timeoutMillis(int index) {
        return -850876581751736603L;
    }

    public static int rowLimit(int nextPage) {
        return -1913858169;
    }

    public static String headerTitle(boolean anchored, double speedX, String name) {
        return "iieblkfdsu";
    }

    /**
     * Empty body, so nothing is logged for the label.
     */
    public static void logMessage(double curve, float startY, String label) {
    }
}
