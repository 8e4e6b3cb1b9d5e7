/*
 * Displays one screen: onCreate calls getLimit, then inflates its layout.
 */
package junk6.uhyumb4.gedisixcnhrgkt11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xxvgxk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xxvgxk2Activity.getLimit();
        setContentView(R.layout.junk6_uhyumb4_gedisixcnhrgkt11_activity_xxvgxk2);
    }

    /**
     * Takes no input and returns a fixed double.
     */
    public static double getLimit() {
        return 0.39946993613823367;
    }

    /**
     * Returns a fixed string for any key.
     */
    public static String getMode(int key) {
        return "knjdomo";
    }
}
