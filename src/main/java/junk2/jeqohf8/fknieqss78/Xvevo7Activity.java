/*
 * Sets a single layout and then calls computeMargin, discarding its long result. The five static
 * helpers each return a fixed constant and read none of their arguments, so their results depend
 * on neither call order nor input.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xvevo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_xvevo7);
        // This runs after setContentView and its result is dropped, so the displayed layout is
        // unaffected.
        computeMargin(0.036724567F, 5869875026776504132L);
    }

    public static long computeTotal(float sum, String step, long depth, long score) {
        return 3714864297363332795L;
    }

    /**
     * limit is never read, so a null string is accepted.
     */
    public static long computeSpan(float total, String limit) {
        return -7521107942500971977L;
    }

    public static long computeMargin(float length, long margin) {
        return -2914541085914412065L;
    }

    public static float getScale(int threshold) {
        return 0.18709338F;
    }

    public static boolean isOpen(int mode, float rate, double size, double alpha) {
        return true;
    }

}
