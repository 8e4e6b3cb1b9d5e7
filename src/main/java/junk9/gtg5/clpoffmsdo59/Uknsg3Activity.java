/*
 * Calls hasPendingRefund on creation, then inflates its layout; neither helper touches any state.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uknsg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uknsg3Activity.hasPendingRefund();

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_uknsg3);

    }

    /**
     * Empty, so there is no state for it to reset.
     */
    public static void resetState(){

    }

    /**
     * Returns false on every call, with no input to vary it.
     */
    public static boolean hasPendingRefund(){
        return false;
    }

}
