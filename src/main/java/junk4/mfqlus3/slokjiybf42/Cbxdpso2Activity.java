/*
 * Activity that calls pickWeight, ignores its float and sets its layout; the seed helpers return
 * constants, so nextSeed yields the same value on every call and mixSeed never depends on its
 * inputs.
 */
package junk4.mfqlus3.slokjiybf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cbxdpso2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(true);
        setContentView(R.layout.junk4_mfqlus3_slokjiybf42_activity_cbxdpso2);
    }

    public static boolean shouldRetry(float v, long l, float v1) {
        return false;
    }

    public static long mixSeed(long l, float v, int i) {
        return 7864619690431526354L;
    }

    public static long nextSeed() {
        return -3702458826162156610L;
    }

    public static float pickWeight(boolean b) {
        return 0.16816741F;
    }
}
