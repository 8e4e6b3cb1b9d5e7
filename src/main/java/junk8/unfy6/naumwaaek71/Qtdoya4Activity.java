/*
 * Calls scaleFactor with float and double literals before inflating its layout; all five static
 * helpers return constants and ignore their parameters.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qtdoya4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Qtdoya4Activity.scaleFactor(0.8137898F, 0.7023759577018452);
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_qtdoya4);
    }

    public static float getRate(long l) {
        return 0.07461685F;
    }

    /**
     * Gives the same float whatever ints or longs are passed, so no division by zero can occur.
     */
    public static float computeLatency(int i, int i1, long l, long l1) {
        return 0.54648405F;
    }

    public static float scaleFactor(float f, double v) {
        return 0.55182046F;
    }

    public static double getFraction(long l) {
        return 0.009115248184111246;
    }

    public static long createTicket(boolean b, boolean b1, long l, String s) {
        return 7692544204860991142L;
    }
}
