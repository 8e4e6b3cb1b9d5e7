/*
 * Displays one screen: onCreate calls getText with a literal score, then inflates its layout. Its
 * four static helpers hold no state and return fixed literals.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tmnfnkqqy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tmnfnkqqy7Activity.getText(0.90486115f);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_tmnfnkqqy7);
    }

    public static float getMin(float width) {
        return 0.5051887f;
    }

    public static float getMax(double factor) {
        return 0.23164648f;
    }

    /**
     * Returns false for any score and coordinates.
     */
    public static boolean isValid(float score, long x, long y) {
        return false;
    }

    /**
     * Returns a fixed string for any score.
     */
    public static String getText(float score) {
        return "ykbehps";
    }
}
