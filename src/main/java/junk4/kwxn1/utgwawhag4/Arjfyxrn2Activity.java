/*
 * An Android screen that hands a fixed delta and timestamp to recordDelta, then inflates its
 * layout. recordDelta and applyBounds have empty bodies, so nothing is recorded. computeOpacity
 * and readOffset return fixed values regardless of arguments.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Arjfyxrn2Activity extends Activity {
    public static void applyBounds(float lower, float upper, double step, long seed) {
    }
    public static void recordDelta(float delta, long timestamp) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordDelta(0.43143404f, -5639042130415080307L);
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_arjfyxrn2);
    }

    public static float computeOpacity(boolean visible, double base, float factor, String name) {
        return 0.9341821f;
    }

    public static double readOffset() {
        return 0.8472046894495584;
    }
}
