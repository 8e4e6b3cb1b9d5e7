/*
 * Shows a fixed layout once the activity is created; its two static helpers each return a literal
 * that does not depend on their arguments.
 */
package junk1.chmsos7.thyiwkhdcfne136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ikjwt3Activity extends Activity {
    public static double computeRatio(boolean flag, String text, boolean otherFlag){
    double result = 0.89826703724127;
    return result;
}
    public static boolean checkFeature(int number, String text, double amount, float factor) {
    boolean result = false;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The returned double is discarded, so this call leaves the activity state unchanged.
Ikjwt3Activity.computeRatio(false,"per",false);

        setContentView(R.layout.junk1_chmsos7_thyiwkhdcfne136_activity_ikjwt3);
    }
}
