/*
 * Only sets a layout on creation. The five static helpers are not called there, and each returns a
 * constant that does not depend on its arguments.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nhmdmm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_nhmdmm2);

    }

    /**
     * The negative flag does not flip base; the result is the same long either way.
     */
    public static long deriveOffset(boolean negative, long base){
        return -5355947027846856066L;
    }

    public static float normalizeBrightness(float brightness){
        return 0.8983038F;
    }

    public static String labelExposure(float exposure){
        return "ticqloy";
    }

    /**
     * No bitwise combining takes place; any two flags give the same int.
     */
    public static int combineFlags(int first, int second){
        return -1161260541;
    }

    public static long timestampFrom(double seconds, int offset){
        return -3247802168701904016L;
    }

}
