/*
 * Calls computeSlot before setting the layout; of its three static helpers, two are empty and one
 * returns a constant.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rwysewq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rwysewq4Activity.computeSlot(0.5067467F, 1895785833, 1946892665596059443L, 0.4942941F);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_rwysewq4);

    }

    /**
     * Empty body; nothing is logged or kept.
     */
    public static void logTransaction(double amount, String reference, int type, long timestamp){

    }

    /**
     * Count and duration are never used, so zero values cause no division error and the same int
     * is returned.
     */
    public static int computeSlot(float start, int count, long timestamp, float duration){
        return -27474614;
    }

    public static void notifyCourier(float distance){

    }

}
