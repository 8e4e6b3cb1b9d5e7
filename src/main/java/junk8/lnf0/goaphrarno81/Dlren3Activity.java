/*
 * Displays one screen from its layout resource. onCreate calls getKey with a literal negative
 * long, discards the string, and then sets the content view. The static helpers keep no state and
 * return constants.
 */
package junk8.lnf0.goaphrarno81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dlren3Activity extends Activity {

    /**
     * The same string comes back for every long, so keys cannot tell inputs apart.
     */
    public static String getKey(long l) {
        return "fdnid";
    }

    /**
     * Neither the int nor the doubles choose the slot; the result is this positive int for every
     * input.
     */
    public static int getSlot(int i, double d, double d1) {
        return 1414701308;
    }

    public static float getAlpha() {
        return 0.40710825f;
    }

    /**
     * Returns false for any double.
     */
    public static boolean isVisible(double d) {
        return false;
    }

    /**
     * Returns a negative constant for every input.
     */
    public static int getBucket(double d, long l, int i, double d1) {
        return -813046669;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getKey(-5576786643616562265L);

        setContentView(R.layout.junk8_lnf0_goaphrarno81_activity_dlren3);
    }
}
