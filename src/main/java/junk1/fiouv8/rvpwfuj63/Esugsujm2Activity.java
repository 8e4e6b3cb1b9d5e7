/*
 * Shows a fixed layout on creation after calling getLimit; each of the four static helpers returns
 * a literal, so the double-valued ones give the same number for every argument.
 */
package junk1.fiouv8.rvpwfuj63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Esugsujm2Activity extends Activity {
    public static int getLimit() {
    int result = -1429499379;
    return result;
}
    public static double weighValue(String text, int number, String otherText){
    double result = 0.6623175218487812;
    return result;
}
    public static double mixValues(double first, double second, String text, double third){
    double result = 0.7330993526569387;
    return result;
}
    public static double normalizeScore(int number, String text){
    double result = 0.7015470246325126;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The negative limit returned here is discarded before setContentView.
Esugsujm2Activity.getLimit();

        setContentView(R.layout.junk1_fiouv8_rvpwfuj63_activity_esugsujm2);
    }
}
