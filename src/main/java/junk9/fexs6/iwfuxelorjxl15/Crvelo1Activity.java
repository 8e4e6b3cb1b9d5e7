/*
 * Calls fetchRating before inflating its layout in onCreate. The static helpers hold no state and
 * read none of their parameters; each returns a fixed value or does nothing.
 */
package junk9.fexs6.iwfuxelorjxl15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Crvelo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no view is attached yet; fetchRating needs none, because
        // it reads none of its inputs.
        Crvelo1Activity.fetchRating(0.46869868F, "sjhbp", -3850537539496836740L);

        setContentView(R.layout.junk9_fexs6_iwfuxelorjxl15_activity_crvelo1);

    }

    /**
     * Does nothing for any input, a null name included.
     */
    public static void applyFilter(boolean enabled, double strength, String name, long timestamp){

    }

    public static double fetchRating(float weight, String key, long timestamp){
        return 0.2751561800546961;
    }

    public static void updateBounds(double left, float width, double right){

    }

    public static int countItems(long start, String category, long end){
        return 89263603;
    }

    public static long deriveTimestamp(double seconds){
        return -6980936479567218779L;
    }

}
