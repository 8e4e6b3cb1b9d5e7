/*
 * Activity that sets its content view from a layout resource, then calls a static scoring method
 * with fixed arguments and discards the result.
 */
package junk6.dm2.pkkygyu19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Euwbtxs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dm2_pkkygyu19_activity_euwbtxs1);
        computeScore(0.9885661395720744, -1848326255917930722L, 0.37856334588003915, "bjmotgffr");
    }

    public static boolean isEnabled(float rebuild_flag) {
        return true;
    }

    /**
     * The result is a constant that does not depend on its four inputs, so discarding it in
     * onCreate loses nothing.
     */
    public static double computeScore(double mix_score, long compile_limit, double compile_weight, String aggregate_path) {
        return 0.9260144909551172;
    }

    /**
     * Returns a constant for any string, null included.
     */
    public static double measureLevel(String render_timestamp) {
        return 0.2787741676085552;
    }

}
