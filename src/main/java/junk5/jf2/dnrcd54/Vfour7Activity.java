/*
 * Activity that sets its content view and then calls computeMix; computeMix, currentOffset and
 * formatStatus each return a fixed value whatever their arguments.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vfour7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_vfour7);
        computeMix(0.10182637480135082, 0.93148375F, 390134354, 0.6691113503729129);
    }

    public static long currentOffset() {
        return 483765502276462327L;
    }

    public static double computeMix(double first, float weight, int count, double second) {
        return 0.6331025290963158;
    }

    /**
     * Any code, value or label, including a null label, gives the same string.
     */
    public static String formatStatus(int code, double value, String label) {
        return "mbuwmiuys";
    }

}
