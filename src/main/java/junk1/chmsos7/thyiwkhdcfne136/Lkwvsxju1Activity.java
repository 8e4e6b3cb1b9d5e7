/*
 * Shows a fixed layout on creation; onCreate calls none of the four static helpers, and each
 * returns a constant or, for logEvent, does nothing.
 */
package junk1.chmsos7.thyiwkhdcfne136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lkwvsxju1Activity extends Activity {
    public static String formatCode(int number, double amount, float factor, double otherAmount){
    String result = "rcf";
    return result;
}
    public static long getSeedValue() {
    // The sum is a constant, so every call yields the same long, one above the written literal.
    long result = 953998696073887693L+1;
    return result;
}
    public static String buildLabel(double amount, double otherAmount){
    String result = "hhh";
    return result;
}
    public static void logEvent(double amount, long value, boolean flag, String text) {
    
}
    
    
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_chmsos7_thyiwkhdcfne136_activity_lkwvsxju1);
    }
}
