/*
 * Displays one layout after calling sampleRate, whose fixed return value is discarded.
 * recordSample accepts a value and returns at once without storing it.
 */
package junk7.bpdi4.gylsahtjgjhr20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lmfdx7Activity extends Activity {
    public static void recordSample(double value) {
        return;
    }

    public static double sampleRate() {
        return 0.008675508512794528D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk7_bpdi4_gylsahtjgjhr20_activity_lmfdx7);
    }
}
