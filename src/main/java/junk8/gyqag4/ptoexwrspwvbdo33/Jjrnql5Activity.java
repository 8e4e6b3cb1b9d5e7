/*
 * Shows one screen from its layout. onCreate calls measureDistance with literal arguments and
 * ignores the result before inflating the layout. The static helpers return constants and share no
 * state.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jjrnql5Activity extends Activity {

    /**
     * Returns one float whatever level and flag are passed in.
     */
    public static float adjustLevel(float f, boolean b) {
        return 0.5175917f;
    }

    /**
     * None of the four parameters affects the result, so the call in onCreate gets back the same
     * float any caller would.
     */
    public static float measureDistance(double d, String s, double d1, long l) {
        return 0.5191881f;
    }

    public static int getIndex() {
        return 149914250;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance(0.21646882633597975d, "krnpry", 0.5107691445100098d, 1295238639903564961L);

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_jjrnql5);
    }
}
