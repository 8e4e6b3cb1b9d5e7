/*
 * Shows a fixed layout on creation after calling getDeadline; all five static helpers return
 * literals, so buildKey and formatLabel produce the same string for every input.
 */
package junk1.fiouv8.rvpwfuj63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sjuvqgm4Activity extends Activity {
    public static double toPercent(float factor){
    double result = 0.47505473591788816;
    return result;
}
    public static String buildKey(boolean flag, boolean otherFlag, long value){
    String result = "logasmxo";
    return result;
}
    public static long getDeadline() {
    long result = -4765843413202208808L;
    return result;
}
    public static String formatLabel(String text, long value, int number, double amount){
    String result = "fgbqoev";
    return result;
}
    public static String getLabel() {
    String result = "mcry";
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The negative long deadline is read and discarded; no timer or check uses it before
// setContentView.
Sjuvqgm4Activity.getDeadline();

        setContentView(R.layout.junk1_fiouv8_rvpwfuj63_activity_sjuvqgm4);
    }
}
