/*
 * Calls isValidQuantity before inflating its layout, then shows it. isValidQuantity returns true
 * for any pair of ints, including this call, where quantity and limit are both negative.
 */
package junk0.wmn5.gxrqnsc89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sktsfu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidQuantity(-30973142, -246976907);
        setContentView(R.layout.junk0_wmn5_gxrqnsc89_activity_sktsfu3);
    }

    public static boolean isValidQuantity(int quantity, int limit) {
        return true;
    }
}
