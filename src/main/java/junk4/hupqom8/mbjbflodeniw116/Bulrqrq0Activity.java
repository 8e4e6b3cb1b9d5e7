/*
 * An Android screen whose onCreate only inflates its layout. The static helpers beside it ignore
 * their arguments: applyOffsets has an empty body, and the rest return fixed constants. onCreate
 * calls none of them.
 */
package junk4.hupqom8.mbjbflodeniw116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bulrqrq0Activity extends Activity {

    public static void applyOffsets(float offsetX, double offsetY, int step, boolean relative) {
    }

    public static float scaleFactor() {
        return 0.39211673f;
    }
    public static String buildCode(float value) {
        return "dlxr";
    }
    public static String buildLabel(int index, double width, double height) {
        return "xyqgstykt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hupqom8_mbjbflodeniw116_activity_bulrqrq0);
    }

}
