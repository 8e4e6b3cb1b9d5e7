/*
 * Calls pickIndex and then sets the layout on creation. The five static helpers keep no state, and
 * each returns a fixed value regardless of input.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jbswvdrvx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jbswvdrvx5Activity.pickIndex(true, false, 0.8685946F);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_jbswvdrvx5);

    }

    public static boolean isVisible(float alpha){
        return false;
    }

    /**
     * Returns true even when min exceeds max or name is null, since no argument is checked.
     */
    public static boolean validateEntry(long id, String name, int min, int max){
        return true;
    }

    /**
     * The result is negative and the same for any direction, wrap flag or position.
     */
    public static int pickIndex(boolean forward, boolean wrap, float position){
        return -1874388007;
    }

    /**
     * Takes no input and yields one float on every call.
     */
    public static float sampleDiscount(){
        return 0.17717093F;
    }

    public static String buildSummary(boolean includeTitle, boolean includeTotal, boolean compact){
        return "cgck";
    }

}
