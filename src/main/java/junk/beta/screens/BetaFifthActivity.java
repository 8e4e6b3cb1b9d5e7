/*
 * Activity that calls balanceRate, drops its result, and then sets its layout. balanceRate and
 * keyText return constants, while applyFlag and recordEntry have empty bodies and store nothing,
 * so no state carries between calls.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaFifthActivity extends Activity {

    public static double balanceRate(long duration) {
        return 0.5785866288720359;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        balanceRate(2203545624678879212L);
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_kqoqcpji7);
    }

    public static void applyFlag(String src, boolean idx) {}

    public static void recordEntry(String name, int count) {}

    public static String keyText(float idx) {
        return "bihofmlnsx";
    }
}
