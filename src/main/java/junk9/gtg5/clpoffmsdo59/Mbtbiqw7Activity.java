/*
 * Calls weighPriority before inflating the layout. The five static helpers share no state, and
 * each returns a fixed result that does not depend on its arguments.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mbtbiqw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mbtbiqw7Activity.weighPriority(true, 5141228868705226075L, 0.8526018337335478);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_mbtbiqw7);

    }

    public static double weighPriority(boolean urgent, long timestamp, double weight){
        return 0.7482938888958287;
    }

    public static int tallyCharges(boolean includeTax, int count, float rate, long accountId){
        return 1391798759;
    }

    /**
     * Returns true for any age, including zero or negative values.
     */
    public static boolean isEligible(int age){
        return true;
    }

    /**
     * Returns true even when end precedes start, because no argument is read.
     */
    public static boolean isExpired(long start, long end, int graceDays, float factor){
        return true;
    }

    /**
     * Gives the same string for any amount, including NaN.
     */
    public static String formatTotal(double amount, long timestamp){
        return "ynpoauylw";
    }

}
