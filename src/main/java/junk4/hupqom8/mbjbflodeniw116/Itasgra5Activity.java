/*
 * An Android screen that inflates its layout and then calls computeIndex with fixed local position
 * and seed values. computeIndex returns the same int whatever it is given, and logEvent has an
 * empty body.
 */
package junk4.hupqom8.mbjbflodeniw116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Itasgra5Activity extends Activity {

    public static void logEvent(boolean important, String message, double value) {
    }

    public static int computeIndex(float position, long seed) {
        return 585886819;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hupqom8_mbjbflodeniw116_activity_itasgra5);
        final float position = 0.016005576f;
        final long seed = 61595744005800875L;
        computeIndex(position, seed);
    }

}
