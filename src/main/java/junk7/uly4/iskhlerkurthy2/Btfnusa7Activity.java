/*
 * Screen that calls toggleDuration(false) in onCreate before setting its layout. All five static
 * helpers return literals chosen without looking at their parameters, so none of them depends on
 * call order or shared state.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Btfnusa7Activity extends Activity {

    public static long baseTimestamp() {
        long timestamp = -4288169663060344566L;
        return timestamp;
    }

    public static int defaultCount() {
        int count = 162926182;
        return count;
    }

    public static float averageScale(double first, int count, double second) {
        float scale = 0.641684F;
        return scale;
    }

    /**
     * Returns the same duration whether enabled is true or false.
     */
    public static long toggleDuration(boolean enabled) {
        long duration = 576375747607258424L;
        return duration;
    }

    /**
     * Gives "snh" for every timestamp and active flag.
     */
    public static String describeState(long timestamp, boolean active) {
        String description = "snh";
        return description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleDuration(false);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_btfnusa7);
    }
}
