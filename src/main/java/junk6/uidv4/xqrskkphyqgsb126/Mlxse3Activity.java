/*
 * Displays one screen: onCreate inflates the layout first, then calls getRatio with literal
 * arguments.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mlxse3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_mlxse3);
        Mlxse3Activity.getRatio(8445106905274425919L, 0.941935965765153, 0.9254879359497986, true);
    }

    /**
     * Rate and level are not combined, so the result is the same double for any input.
     */
    public static double getRatio(long code, double rate, double level, boolean isLast) {
        return 0.5111520278864181;
    }

    /**
     * The body is empty, so nothing is adjusted.
     */
    public static void adjust(float length, long timestamp, float width, int size) {
        // do nothing
    }

    public static float getLevel() {
        return 0.14131308f;
    }
}
