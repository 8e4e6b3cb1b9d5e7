/*
 * Displays one layout when the activity is created and calls none of its own helpers. Each of the
 * five static methods returns a fixed int, long or float no matter what is passed in.
 */
package junk8.qhrqj1.fcccpajw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dvelhpupb6Activity extends Activity {

    public static int computeInt(String text, float amount, boolean enabled, int count) {
        return -1862426864;
    }

    public static long readLongValue() {
        return 4413540169433692118L;
    }

    public static float computeFloat(String first, String second, int count) {
        return 0.5219188f;
    }

    public static long computeLong(float first, String text, float second) {
        return 2011951556976065697L;
    }

    public static int readIntValue() {
        return 1633670408;
    }

    /**
     * Only base setup and layout inflation happen here. super.onCreate goes first because Android
     * throws if an activity's onCreate skips it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qhrqj1_fcccpajw69_activity_dvelhpupb6);
    }
}
