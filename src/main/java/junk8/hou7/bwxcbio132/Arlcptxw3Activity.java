/*
 * Shows one screen from its layout. onCreate calls getRate(false) and ignores the double before
 * inflating the layout. The other static helpers return fixed values or have empty bodies.
 */
package junk8.hou7.bwxcbio132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Arlcptxw3Activity extends Activity {

    /**
     * The long is a literal; neither the double nor the string influences it.
     */
    public static long getToken(double d, String s) {
        return 2132353273639228253L;
    }

    /**
     * The body is empty, so the two bounds are neither checked nor kept.
     */
    public static void recordRange(long l, long l1) {
    }

    public static void applyBias(boolean b, float f) {
    }

    /**
     * Gives the same double for true and for false.
     */
    public static double getRate(boolean b) {
        return 0.016017604614786518d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate(false);

        setContentView(R.layout.junk8_hou7_bwxcbio132_activity_arlcptxw3);
    }
}
