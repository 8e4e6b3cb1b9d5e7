/*
 * Inflates one layout after calling computeWeight with fixed inputs and ignoring the returned
 * float. The static helpers keep no state and return constants.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Neqelqfm5Activity extends Activity {
    public static float computeWeight(double value, int count, float level) {
        return 0.13112444F;
    }

    /**
     * Nothing is stored.
     */
    public static void storePair(double value, String key, String label) {
        return;
    }

    /**
     * Accepts any three strings, including null or duplicate ones.
     */
    public static boolean validateTriple(String first, String second, String third) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.41396004842172685D, 1583256061, 0.97528327F);
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_neqelqfm5);
    }
}
