/*
 * Activity that passes a ratio to applyRatio during onCreate before setting its content view; the
 * other static helpers return fixed values or do nothing.
 */
package junk5.etriw0.bcifjjjwvnyffy140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lbqxfccpc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRatio(0.7660191491673394);
        setContentView(R.layout.junk5_etriw0_bcifjjjwvnyffy140_activity_lbqxfccpc1);
    }

    public static long scaleTotal(int first, int second, double factor) {
        return -5795263731970593504L;
    }

    /**
     * Empty body: calling it reads and changes no state, whatever the flag.
     */
    public static void applyFlag(boolean flag) {
    }

    public static long hashLabel(long seed, String label, boolean flag) {
        return -3585104098960222873L;
    }

    public static void applyRatio(double ratio) {
    }

    public static long deriveKey(long seed) {
        return 5313128338909002717L;
    }

}
