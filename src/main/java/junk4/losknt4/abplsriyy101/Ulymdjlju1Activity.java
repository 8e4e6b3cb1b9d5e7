/*
 * Activity that checks a literal name with acceptName, ignores the result and sets its layout; the
 * other helpers either return constants or do nothing with their argument.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ulymdjlju1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptName("qxhnvl");
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_ulymdjlju1);
    }

    /**
     * Returns true for any string, null or empty included, because the argument is never read.
     */
    public static boolean acceptName(String s) {
        return true;
    }

    public static float defaultScale() {
        return 0.76876074F;
    }

    public static void adjustGain(float v) {
    }

    public static float pickRatio(boolean b) {
        return 0.3486095F;
    }

    public static float scaleByName(String s) {
        return 0.43760538F;
    }
}
