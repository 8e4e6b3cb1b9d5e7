/*
 * Shows a fixed layout on creation after calling clampFactor; all four static helpers return
 * literals and do not read their arguments.
 */
package junk1.fiouv8.rvpwfuj63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ftgnarc3Activity extends Activity {
    public static float deriveAlpha(boolean flag, float factor, boolean otherFlag, long value){
    float result = 0.014439821F;
    return result;
}
    public static double blendRatio(boolean flag, double amount, boolean otherFlag){
    double result = 0.2925970676287438;
    return result;
}
    public static double convertUnit(long value){
    double result = 0.13982438592386282;
    return result;
}
    public static double clampFactor(float factor){
    // Returns the same double for any factor; for the 0.872691F passed from onCreate it yields
    // 0.6104293742792601.
    double result = 0.6104293742792601;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The result is discarded.
Ftgnarc3Activity.clampFactor(0.872691F);

        setContentView(R.layout.junk1_fiouv8_rvpwfuj63_activity_ftgnarc3);
    }
}
