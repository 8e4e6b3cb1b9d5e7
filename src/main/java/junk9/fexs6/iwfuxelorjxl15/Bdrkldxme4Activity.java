/*
 * Shows a fixed layout when the activity is created, then calls computeRatio once. Each static
 * helper here ignores its arguments, so no result depends on input.
 */
package junk9.fexs6.iwfuxelorjxl15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bdrkldxme4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fexs6_iwfuxelorjxl15_activity_bdrkldxme4);

        // Runs after setContentView, so the layout is already attached; computeRatio returns the
        // same double for these arguments as for any others.
        Bdrkldxme4Activity.computeRatio(0.9475262242878588, 0.08892061783236405, -861575028, 0.4382279091784913);
    }

    public static double measureOffset(boolean enabled, int offset){
        return 0.3739339766268709;
    }

    public static float calculateWeight(String label, boolean normalized, float weight){
        return 0.75153124F;
    }

    public static double computeRatio(double numerator, double denominator, int precision, double scale){
        return 0.5049556665422676;
    }

    /**
     * Empty body, so any caption and alpha, null included, are accepted with no effect.
     */
    public static void showCaption(String caption, float alpha){

    }

}
