package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class GaugeActivity extends Activity {
    /**
     * The body is empty, so any level and target are accepted and nothing is stored or returned.
     */
    public static void updateGauge(float level, double target) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, which does no harm here because the method touches no
        // views.
        updateGauge(0.24839026F, 0.29323320657339846);
        setContentView(R.layout.junk3_xb0_kligj60_activity_mvmsrlf2);
    }
}
