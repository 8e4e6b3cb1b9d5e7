/*
 * Activity that sets its content view and then calls measureWeight; measureWeight and the four
 * other static helpers each return one fixed value and read none of their parameters.
 */
package junk5.etriw0.bcifjjjwvnyffy140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Obbvgsips4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_etriw0_bcifjjjwvnyffy140_activity_obbvgsips4);
        measureWeight(0.5411831125031492);
    }

    public static String formatCode(float value, String text, boolean flag) {
        return "nxhlhk";
    }

    public static float measureWeight(double value) {
        return 0.046862543F;
    }

    public static double estimateFactor(boolean flag, double value, String text) {
        return 0.8742226892370653;
    }

    /**
     * Any index, whether negative or very large, yields the same string, and no bounds check
     * occurs.
     */
    public static String describeIndex(int index) {
        return "iyycvkngu";
    }

    public static long countSteps(long steps) {
        return 4876630983806762944L;
    }

}
