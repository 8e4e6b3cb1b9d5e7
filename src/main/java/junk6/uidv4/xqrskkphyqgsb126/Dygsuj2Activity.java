/*
 * Displays one screen: onCreate passes a literal string to getScore, then inflates its layout.
 * Each static helper returns a constant or does nothing, and none reads its arguments.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dygsuj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dygsuj2Activity.getScore("dscy");
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_dygsuj2);
    }

    public static float getRatio(float size, boolean isVisible) {
        return 0.064030886f;
    }

    public static double getWeight(double balance, float s, float height, double factor) {
        return 0.9258880612846844;
    }

    /**
     * The text is not inspected, so any string, empty or null, yields the same score.
     */
    public static double getScore(String text) {
        return 0.6504529690595672;
    }

    public static void applyFlag(boolean isValid) {
        // do nothing
    }

    public static String getLabel(long time) {
        return "mxujcifvci";
    }
}
