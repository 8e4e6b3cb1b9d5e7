/*
 * Calls computeWeight with literal strings before setting a fixed layout, dropping its result;
 * every helper returns a constant and reads no parameters.
 */
package junk6.xhwjtt6.qmqiwbdipi39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ijulibimd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("guvouldnfu", "dwqfh", true);
        setContentView(R.layout.junk6_xhwjtt6_qmqiwbdipi39_activity_ijulibimd4);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The strict flag and both strings are ignored; the same double comes back on each call.
     */
    public static double computeWeight(String extra, String key, boolean strict) {
        return 0.10877882193809063;
    }

    public static double baseWeight() {
        return 0.7875036451357309;
    }
}
