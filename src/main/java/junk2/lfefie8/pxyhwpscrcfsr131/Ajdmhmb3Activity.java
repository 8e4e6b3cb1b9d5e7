/*
 * Calls computeTimeout with two negative ints and drops its long result, then displays the fixed
 * layout. computeAlpha also returns a constant.
 */
package junk2.lfefie8.pxyhwpscrcfsr131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ajdmhmb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(-188485968, -2038093726);
        setContentView(R.layout.junk2_lfefie8_pxyhwpscrcfsr131_activity_ajdmhmb3);
    }

    /**
     * Neither offset nor depth is read, so negative inputs need no check.
     */
    public static long computeTimeout(int offset, int depth) {
        return 4388543739723262445L;
    }

    public static double computeAlpha(boolean weight, String length, double length1) {
        return 0.43594624286891714;
    }

}
