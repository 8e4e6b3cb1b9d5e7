/*
 * Inflates its layout on creation and calls nothing else; computeRatio and getIndex return
 * constants regardless of their arguments.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Badta2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_badta2);
    }

    public static float computeRatio(String s, double v, double v1) {
        return 0.84509563F;
    }

    /**
     * Returns the same negative int for every input.
     */
    public static int getIndex(boolean b, boolean b1, String s) {
        return -1933980341;
    }
}
