/*
 * Only inflates a fixed layout in onCreate. Its three static helpers are not called there, and
 * each returns a constant whatever it is passed.
 */
package junk9.fexs6.iwfuxelorjxl15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rimtrkf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fexs6_iwfuxelorjxl15_activity_rimtrkf3);

    }

    /**
     * The result does not depend on start, end or unit, so a reversed range or a null unit gives
     * the same value.
     */
    public static long computeInterval(float start, float end, String unit){
        return 3297344555084292860L;
    }

    public static String describeSpan(double length, float scale, boolean verbose){
        return "ydo";
    }

    public static long computeDuration(long start, String unit, float rate, String label){
        return -94163117525655077L;
    }

}
