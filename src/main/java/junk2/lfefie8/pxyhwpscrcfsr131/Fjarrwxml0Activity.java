/*
 * On creation, calls applyPadding, whose body is empty, then sets the single layout. getCaption
 * and getWeight return constants and ignore their parameters.
 */
package junk2.lfefie8.pxyhwpscrcfsr131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fjarrwxml0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No padding is applied to any view here, because the call returns at once and comes
        // before the layout exists.
        applyPadding(1253681903, -3458859340838753680L, -5690609927609636908L);
        setContentView(R.layout.junk2_lfefie8_pxyhwpscrcfsr131_activity_fjarrwxml0);
    }

    /**
     * timestamp is never read, so null is accepted.
     */
    public static String getCaption(String timestamp, boolean threshold, long limit, float offset) {
        return "jkqlsvxads";
    }

    public static float getWeight(boolean length) {
        return 0.9440487F;
    }

    public static void applyPadding(int rate, long timeout, long color) {
    }

}
