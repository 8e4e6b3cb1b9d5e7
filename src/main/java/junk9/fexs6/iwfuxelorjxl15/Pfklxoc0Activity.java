/*
 * Inflates its layout first and then calls buildKey. The four static helpers share no fields, and
 * each returns a constant that does not depend on its arguments.
 */
package junk9.fexs6.iwfuxelorjxl15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pfklxoc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fexs6_iwfuxelorjxl15_activity_pfklxoc0);

        Pfklxoc0Activity.buildKey(0.8817608F, -1151100988, 4539525433316218316L);
    }

    /**
     * Seed and salt are not combined; every call gives the same long.
     */
    public static long mixSeed(long seed, long salt){
        return 7790044557810537616L;
    }

    public static boolean checkLimit(long count, double limit){
        return false;
    }

    /**
     * Never parses text, so null or malformed input still yields the same float.
     */
    public static float parseScale(String text){
        return 0.9438622F;
    }

    public static String buildKey(float scale, int index, long seed){
        return "abeenbp";
    }

}
