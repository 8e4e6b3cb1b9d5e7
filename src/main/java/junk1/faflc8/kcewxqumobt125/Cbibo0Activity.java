/*
 * Shows a fixed layout on creation after calling estimateRate; all four static helpers return
 * hard-coded values, so isAllowed answers true for every number and text.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cbibo0Activity extends Activity {
    public static double averageScore(int first, int second, int third, int fourth){
    double result = 0.619936478404529;
    return result;
}
    public static boolean isAllowed(int number, String text){
    boolean result = true;
    return result;
}
    public static long findOffset(int number, String text){
    long result = -154525184516939115L;
    return result;
}
    public static double estimateRate() {
    double result = 0.9742247531689034;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The rate is computed and discarded; setContentView does not depend on it.
Cbibo0Activity.estimateRate();

        setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_cbibo0);
    }
}
