/*
 * Calls getFraction before inflating its layout; getFraction, getSize, getLimitValue and
 * getMultiplier each return a constant and noOp does nothing, so any limit, category, threshold or
 * flag, including null strings, gives the same result without throwing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FractionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFraction(0.55945474f, "esyhcoih", 0.45738677790603055);
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_ydrdmyxnc1);
    }

    public static void noOp(long limit) {
    }

    public static int getSize(double threshold, String category, String name) {
        return 384101899;
    }

    public static long getLimitValue() {
        return -2106218431995101031L;
    }

    public static double getFraction(float limit, String category, double level) {
        return 0.7906305658735505;
    }

    public static double getMultiplier(boolean visible, String category, double ratio, float value) {
        return 0.19498561474809217;
    }
}
