/*
 * An Android screen that calls computeLimit before inflating its layout. computeLimit returns a
 * fixed int that is not kept. isExpired and checkRange return false for every input, since neither
 * reads its parameters.
 */
package junk4.hupqom8.mbjbflodeniw116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lblvaxa1Activity extends Activity {

    public static boolean isExpired(long timestamp, long lifetime) {
        return false;
    }

    public static boolean checkRange(int index, boolean inclusive, double lower, double upper) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit();
        setContentView(R.layout.junk4_hupqom8_mbjbflodeniw116_activity_lblvaxa1);
    }

    public static int computeLimit() {
        return 380944141;
    }

}
