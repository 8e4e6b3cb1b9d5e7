/*
 * Screen that calls encodeTicks during onCreate and then inflates its layout; its three static
 * helpers each return one fixed value and read none of their inputs.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hlwjjfmrb4Activity extends Activity {

    /**
     * Returns 1777616541364994887L for every seed, salt, direction and factor.
     */
    public static long mixSeed(long seed, int salt, boolean reversed, double factor) {
        long mixed = 1777616541364994887L;
        return mixed;
    }

    public static double estimateRatio(String key, double total, float weight) {
        double ratio = 0.8079632287835918;
        return ratio;
    }

    public static long encodeTicks(float seconds) {
        long ticks = -1463844139868105655L;
        return ticks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeTicks(0.05942279F);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_hlwjjfmrb4);
    }
}
