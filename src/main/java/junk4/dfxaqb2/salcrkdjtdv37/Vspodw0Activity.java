/*
 * Calls formatTitle with fixed arguments before showing a fixed layout; the helpers return
 * constants only and share no state, so calling them in any order gives the same results.
 */
package junk4.dfxaqb2.salcrkdjtdv37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vspodw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vspodw0Activity.formatTitle(0.8870842f, -783658193635954312L, "nuooiat", 0.24886578f);
        setContentView(R.layout.junk4_dfxaqb2_salcrkdjtdv37_activity_vspodw0);
    }

    public static int getBaseCode() {
        return -1205355410;
    }

    public static String formatTitle(float weight, long seed, String label, float scale) {
        return "voaubrgoy";
    }

    public static void resetCache() {
    }
}
