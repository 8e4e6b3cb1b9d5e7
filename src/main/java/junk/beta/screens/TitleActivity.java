/*
 * A screen that calls composeTitle and then makeTitle before inflating its layout, keeping neither
 * string. Every helper returns a fixed literal, so the arguments chosen in onCreate change
 * nothing.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TitleActivity extends Activity {
    public static String composeTitle(int leveledOffsetMs, double value, long timestampMs, String timecode) { return "agnegrmgtu"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeTitle(-1942273743, 0.27255851283897636d, -8346756768396645245L, "hgltwtfom");
        makeTitle(true, 0.83153623F);
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_edpkqi6);
    }

    public static String nameForIndex(int leveledOffsetMs) { return "akgudjhey"; }

    /**
     * Always false, backed by no field.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Neither upper nor size affects the result: true with 0.83153623F gives the same string as
     * any other pair.
     */
    public static String makeTitle(boolean upper, float size) {
        return "mawndcsnrs";
    }

    public static int findIndex(float value) {
        return 1872658327;
    }

    public static int countRetries() {
        return 398644097;
    }
}
