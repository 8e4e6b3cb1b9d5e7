/*
 * Screen that calls offsetTicks(true, -451315472) in onCreate and then inflates its layout. Each
 * of the three static helpers returns one fixed long and ignores every argument.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ycpkywg3Activity extends Activity {

    public static long mapStamp(double factor, long stamp, int offset) {
        long mapped = 1302081704849440948L;
        return mapped;
    }

    public static long sumPeriod(float scale, String unit, double start, double end) {
        long period = 2722417065626116494L;
        return period;
    }

    /**
     * Returns the same negative long whether forward is true or false, and for any amount.
     */
    public static long offsetTicks(boolean forward, int amount) {
        long ticks = -3231120056367156438L;
        return ticks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTicks(true, -451315472);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_ycpkywg3);
    }
}
