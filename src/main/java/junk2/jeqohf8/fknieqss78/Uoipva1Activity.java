/*
 * Only sets a fixed layout in onCreate and calls none of its static helpers there. applyLimit has
 * an empty body, and the other three return constants no matter what arguments they get.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uoipva1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_uoipva1);
    }

    public static void applyLimit(long length, int mode, boolean index) {
    }

    /**
     * index is never read, so null is accepted.
     */
    public static long computeToken(boolean timestamp, String index, double sum, boolean margin) {
        return 7611419617457653654L;
    }

    /**
     * Returns the same message for any combination of arguments.
     */
    public static String getMessage(float step, int timestamp, int ratio, double level) {
        return "werm";
    }

    public static String getFooter(boolean level, boolean length, long depth, double size) {
        return "varmi";
    }

}
