/*
 * Shows a fixed layout on creation and then calls mergeKeys; each of the four static helpers
 * returns a literal of its type, independent of its arguments.
 */
package junk1.fiouv8.rvpwfuj63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ignxfxhb0Activity extends Activity {
    public static int roundSteps(double amount){
    int result = -2080346096;
    return result;
}
    public static int getPriority() {
    // The subtraction is constant: 627929567 - 1 gives 627929566 on every call.
    int result = 627929567-1;
    return result;
}
    public static double pickWeight(boolean flag, String text, boolean otherFlag){
    double result = 0.7938858700815027;
    return result;
}
    public static float mergeKeys(String text, String otherText){
    float result = 0.4999792F;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk1_fiouv8_rvpwfuj63_activity_ignxfxhb0);
// The float is discarded after the layout is set.
Ignxfxhb0Activity.mergeKeys("puveybxeyl","lyab");

    }
    

}
