/*
 * Displays one screen from its layout resource. onCreate sets the content view first and only then
 * calls scaleValue, dropping its result.
 */
package junk8.lnf0.goaphrarno81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kysxjv0Activity extends Activity {

    /**
     * Returns the same string for any long.
     */
    public static String getTag(long l) {
        return "fvh";
    }

    /**
     * The two floats are not combined; the result is a fixed float.
     */
    public static float blend(float f, float f1) {
        return 0.8917975f;
    }

    /**
     * Returns one double regardless of the input, so the input is not scaled.
     */
    public static double scaleValue(double d) {
        return 0.363215596148024d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_lnf0_goaphrarno81_activity_kysxjv0);

        Kysxjv0Activity.scaleValue(0.8993736025346102d);
    }
}
