/*
 * Sets the layout and then calls adjustPosition. The four static helpers hold no state, and each
 * either does nothing or returns a fixed value.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sahvtqy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_sahvtqy6);

        Sahvtqy6Activity.adjustPosition(0.43501925F, 0.6732794F, 0.5093621F);
    }

    public static boolean isReady(){
        return false;
    }

    /**
     * Returns false for any token, null included, since no check runs.
     */
    public static boolean verifyToken(boolean strict, float tolerance, String token, int version){
        return false;
    }

    /**
     * Has no body, so the call in onCreate changes nothing.
     */
    public static void adjustPosition(float x, float y, float z){

    }

    public static long computeEta(String route, float speed, long departure, boolean traffic){
        return -3581929023240713344L;
    }

}
