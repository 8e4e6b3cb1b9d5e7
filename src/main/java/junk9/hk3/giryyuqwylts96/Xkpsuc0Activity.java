/*
 * Calls resetCounter, then sets its layout; the helpers read none of their inputs.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xkpsuc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xkpsuc0Activity.resetCounter(0.19435257F);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_xkpsuc0);

    }

    /**
     * Empty body; nothing is reset.
     */
    public static void resetCounter(float value){

    }

    /**
     * Returns the same long whether includePaused is true or false.
     */
    public static long elapsedMillis(int start, boolean includePaused){
        return 8602215239078218932L;
    }

    /**
     * A zero count causes no division and gives the same float.
     */
    public static float averageLength(double total, boolean rounded, double count){
        return 0.88206804F;
    }

}
