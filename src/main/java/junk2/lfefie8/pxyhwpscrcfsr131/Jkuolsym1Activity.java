/*
 * Sets one layout and then calls isMatch, ignoring its result. The static helpers either return
 * constants or, in the case of applyMargin, have an empty body, and none reads its arguments or
 * keeps state.
 */
package junk2.lfefie8.pxyhwpscrcfsr131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jkuolsym1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lfefie8_pxyhwpscrcfsr131_activity_jkuolsym1);
        // This is called after the layout is set, and nothing branches on its false result.
        isMatch("tygpkrsdt", 1196255485, 0.99045646F);
    }

    public static boolean isPressed(double limit, long margin, int position) {
        return true;
    }

    /**
     * extent is never read, so a null string is accepted.
     */
    public static boolean isMatch(String extent, int timeout, float length) {
        return false;
    }

    public static void applyMargin(int mode, double goal, boolean index, int offset) {
    }

    public static long computeSize(long scale) {
        return -2658557849339073904L;
    }

}
