/*
 * Android screen that sets its layout and afterwards calls getPriorityLevel. The timestamp, rate,
 * expiry and priority helpers all return constants regardless of their arguments.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xkkrv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_xkkrv5);
        getPriorityLevel(0.28312660525378597, 0.2754834392833797);
    }

    public static long getTimestamp() {
        return -116899844639279934L;
    }

    public static double computeRate(double baseRate, double totalExpense, int currentExpense, float minimumRate) {
        return 0.595137320576981;
    }

    /**
     * Always returns false, so no version or expire value, zero or negative, counts as expired.
     */
    public static boolean isExpired(long version, float expire) {
        return false;
    }

    public static int getPriorityLevel(double highThreshold, double lowThreshold) {
        return 1644578646;
    }
}
