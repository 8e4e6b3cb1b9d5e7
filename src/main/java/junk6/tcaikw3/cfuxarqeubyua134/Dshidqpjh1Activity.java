/*
 * Displays one screen by inflating its layout after a call to measureRatio with fixed literal
 * arguments. The four static helpers hold no state, and each either returns a constant or does
 * nothing, whatever its inputs.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dshidqpjh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dshidqpjh1Activity.measureRatio(true, 0.14332896f, 0.14991874f);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_dshidqpjh1);
    }

    public static float getThreshold(boolean isActive, boolean isVisible, boolean isLeft, boolean isRight) {
        return 0.7553802f;
    }

    public static double measureRatio(boolean isGood, float score, float threshold) {
        return 0.2337298229764968;
    }

    public static boolean isValid(boolean isGood, int key, int code, long time) {
        return false;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void logValue(long time, double value, int code) {
        // do nothing
    }
}
