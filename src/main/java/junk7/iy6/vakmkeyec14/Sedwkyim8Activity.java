/*
 * Displays one layout and then queries isActive. Each of the five static helpers returns a fixed
 * value, so isActive and isVisible both report true on every call.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sedwkyim8Activity extends Activity {
    public static float readGain() {
        return 0.8036508f;
    }

    public static long readDelay() {
        return 6050695531858330780L;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Yields 1829630472183806169L whatever the count, scale or flag.
     */
    public static long pickSeed(int count, float scale, boolean flag) {
        return 1829630472183806169L;
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_sedwkyim8);
        isActive();
    }
}
