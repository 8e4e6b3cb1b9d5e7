/*
 * Only inflates a layout in onCreate; its three static helpers are not called from it.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Unjxas0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_unjxas0);

    }

    /**
     * Does nothing for any flag or timestamp.
     */
    public static void saveSnapshot(boolean compressed, long timestamp){

    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double readTaxRate(){
        return 0.21239992353038517;
    }

    public static long lastUpdatedAt(){
        return 3731263353077674931L;
    }

}
