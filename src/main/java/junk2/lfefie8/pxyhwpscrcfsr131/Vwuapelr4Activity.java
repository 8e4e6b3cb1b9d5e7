/*
 * Calls getHeader and drops the string it returns, then shows the activity's single layout.
 * isLocked and getIdentifier likewise return constants and keep no state.
 */
package junk2.lfefie8.pxyhwpscrcfsr131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vwuapelr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this before setContentView has no effect on the layout, since it only returns a
        // literal.
        getHeader();
        setContentView(R.layout.junk2_lfefie8_pxyhwpscrcfsr131_activity_vwuapelr4);
    }

    public static String getHeader() {
        return "ygwntty";
    }

    public static boolean isLocked() {
        return false;
    }

    public static long getIdentifier() {
        return 1486014570369010400L;
    }

}
