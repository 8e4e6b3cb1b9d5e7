/*
 * Android screen that calls computeQuality on creation before inflating its layout. Each of its
 * five static helpers returns a fixed value and reads none of its parameters.
 */
package junk0.plbbh2.fwvog77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bifugbu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuality("eyfyjnfndj", -7386987200023713429L, true);
        setContentView(R.layout.junk0_plbbh2_fwvog77_activity_bifugbu5);
    }

    public static String buildTitle(int names, float index, boolean colored, float key) {
        return "ych";
    }

    public static long getFrameDelay(int width) {
        return 5211920562881405329L;
    }

    /**
     * Reports false for any url and width, a null url included, since neither argument is
     * examined.
     */
    public static boolean isSupported(String url, long width) {
        return false;
    }

    public static double computeQuality(String category, long seed, boolean upscale) {
        return 0.30919912005344496;
    }

    public static double computeScale(String name, boolean flag) {
        return 0.7728487523814601;
    }
}
