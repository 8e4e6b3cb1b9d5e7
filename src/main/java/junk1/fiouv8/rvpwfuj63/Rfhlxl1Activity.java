/*
 * Shows a fixed layout on creation after calling fetchLevel; three static helpers return literals
 * of their type and logWarning has an empty body.
 */
package junk1.fiouv8.rvpwfuj63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rfhlxl1Activity extends Activity {
    public static long selectBucket(boolean flag, int number){
    long result = 5242141642045743309L;
    return result;
}
    public static void logWarning(String text, float factor, boolean flag, float otherFactor) {
    
}
    public static int countRetries() {
    int result = -200519974;
    return result;
}
    public static float fetchLevel(double amount, long value, String text){
    float result = 0.29649508F;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Whatever amount, value and text are passed, fetchLevel returns the same float, which is dropped
// here.
Rfhlxl1Activity.fetchLevel(0.06291642121266472,-6057708314581492223L,"ntgpmpdbee");

        setContentView(R.layout.junk1_fiouv8_rvpwfuj63_activity_rfhlxl1);

    }
}
