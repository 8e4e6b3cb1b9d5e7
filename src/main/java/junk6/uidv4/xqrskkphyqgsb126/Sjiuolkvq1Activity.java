/*
 * Displays one screen: onCreate calls isAllowed with literal arguments, then inflates its layout.
 * The five static helpers keep no state. The two checks return true for every input, and the rest
 * return constants.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sjiuolkvq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sjiuolkvq1Activity.isAllowed(-1326586358, 0.7670355994756486, false);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_sjiuolkvq1);
    }

    public static boolean isAllowed(int weight, double score, boolean isUpload) {
        return true;
    }

    public static boolean isEnabled(boolean isGood) {
        return true;
    }

    public static float getFactor(double priceScore, String info) {
        return 0.8586197f;
    }

    public static double getValue(String tag, boolean isActive) {
        return 0.7099914704033174;
    }

    /**
     * Returns the same small double for any id.
     */
    public static double getAverage(long id) {
        return 0.0024861321561606697;
    }
}
