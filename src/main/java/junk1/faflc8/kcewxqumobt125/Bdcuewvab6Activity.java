/*
 * Shows a fixed layout on creation after calling describeMode; each of the three static helpers
 * returns a literal of its type and reads none of its arguments.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bdcuewvab6Activity extends Activity {
    public static double sampleWeight() {
    double result = 0.9023325526635297;
    return result;
}
    public static String describeMode(int number, boolean flag, String text){
    String result = "crvnhfl";
    return result;
}
    public static int countItems(double amount, String text, float factor, float otherFactor){
    int result = -606742960;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The returned string is always the same literal and is thrown away here.
Bdcuewvab6Activity.describeMode(1205700409,true,"ajhcld");

        setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_bdcuewvab6);
    }
}
