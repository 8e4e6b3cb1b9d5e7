/*
 * Calls indexOfLabel before setting a fixed layout and drops the negative index it returns; every
 * helper returns a constant and ignores its arguments.
 */
package junk6.xhwjtt6.qmqiwbdipi39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mgkkxqu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfLabel(761280351, "bjjhh");
        setContentView(R.layout.junk6_xhwjtt6_qmqiwbdipi39_activity_mgkkxqu3);
    }

    public static int bucketIndex(double alpha) {
        return -1203001778;
    }

    public static double defaultRate() {
        return 0.9218819110239894;
    }

    public static int indexOfLabel(int order, String otherLabel) {
        return -138115820;
    }

    public static double scaledRate(int width, double angle) {
        return 0.786700597932435;
    }

    /**
     * True even for a null or empty label, since the argument is never read.
     */
    public static boolean isPresent(String otherLabel) {
        return true;
    }
}
