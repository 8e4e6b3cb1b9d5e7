/*
 * Sets one fixed layout in onCreate after calling checkMatch with literal arguments and ignoring
 * its answer.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sggojyw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMatch(0.553993215395221, 0.8350416f, 0.06906022186654903, "sgsrv");
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_sggojyw2);
    }

    /**
     * Always returns false; none of the four arguments, including the input string, is read.
     */
    public static boolean checkMatch(double startX, float angle, double tickX, String input) {
        return false;
    }

    public static float baseScale() {
        return 0.51488626f;
    }
}
