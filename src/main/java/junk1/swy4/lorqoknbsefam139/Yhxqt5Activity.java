/*
 * Shows a fixed layout when created and calls nothing else. Its three static helpers each return a
 * constant without reading their parameters.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yhxqt5Activity extends Activity {


    public static String buildTopic(boolean enabled, long id, double weight) {
        return "sbnukacbg";
    }

    public static long computeDeadline(String name, long count) {
        return -6853437869405256136L;
    }

    /**
     * The result does not depend on rating, popularity, category or index, so any two calls give
     * equal sort keys.
     */
    public static int computeSortKey(float rating, float popularity, int category, int index) {
        return -1307004488;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_yhxqt5);
    }

}
