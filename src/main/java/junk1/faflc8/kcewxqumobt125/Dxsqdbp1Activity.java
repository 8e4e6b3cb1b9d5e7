/*
 * Shows a fixed layout on creation after calling hashKey; each of the three static helpers returns
 * a constant that ignores its inputs.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dxsqdbp1Activity extends Activity {
    public static double scaleValue(int first, int second, double amount, int third){
    double result = 0.8270409359377865;
    return result;
}
    public static float readThreshold() {
    float result = 0.8145932F;
    return result;
}
    public static long hashKey(String text, long value){
    // Adds one to a literal, so every text and value yields the same long.
    long result = 3882250394251930682L+1;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
Dxsqdbp1Activity.hashKey("feo",-1617448739130885639L);

        setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_dxsqdbp1);
    }
}
