/*
 * Sets one layout when created. applyDelay has an empty body, and getIndex and isValid return
 * constants without reading their arguments, so none of them keeps state.
 */
package junk2.igodi2.qnmsckgifkyxw93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uluenjrru0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No waiting happens here because the body is empty, so the layout is set straight
        // afterward.
        applyDelay(0.5190285221596623, 5949740864450203309L, 1092697548309134011L);
        setContentView(R.layout.junk2_igodi2_qnmsckgifkyxw93_activity_uluenjrru0);
    }

    public static int getIndex() {
        return -1608591721;
    }

    public static void applyDelay(double length, long ratio, long offset) {
    }

    /**
     * threshold is never read, so null is accepted.
     */
    public static boolean isValid(String threshold, double margin, double mode) {
        return false;
    }

}
