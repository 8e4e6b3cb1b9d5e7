/*
 * Displays one screen: onCreate calls getDelay(true), then inflates its layout.
 */
package junk6.uhyumb4.gedisixcnhrgkt11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qpsse0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qpsse0Activity.getDelay(true);
        setContentView(R.layout.junk6_uhyumb4_gedisixcnhrgkt11_activity_qpsse0);
    }

    /**
     * Returns the same constant whether the flag is true or false.
     */
    public static double getDelay(boolean isGood) {
        return 0.6053562016568815;
    }
}
