/*
 * Calls mixLevel before inflating its layout and keeps nothing from it. Each of the three static
 * helpers returns a fixed double, so mixLevel ignores level and channel. messageDelay and
 * typingScore give one value for any delay, flag or duration.
 */
package junk0.woyho3.wkqndggk45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hidoxxxlx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.631174160286046d, 1815255366);
        setContentView(R.layout.junk0_woyho3_wkqndggk45_activity_hidoxxxlx4);
    }

    public static double messageDelay(long delay) {
        return 0.8131525364660027d;
    }

    public static double mixLevel(double level, int channel) {
        return 0.8921682494333514d;
    }

    public static double typingScore(boolean typing, long duration) {
        return 0.3318058432122829d;
    }
}
