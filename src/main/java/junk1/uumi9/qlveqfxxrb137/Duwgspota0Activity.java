/*
 * Shows a fixed layout, then reads a display scale and drops it. Each static helper returns a
 * constant; for example, shouldShowNotice gives false whether target is true or false.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Duwgspota0Activity extends Activity {


    public static long getNoticeId() {
        return -4421254039640680157L;
    }

    public static float getDisplayScale() {
        return 0.43245995f;
    }

    public static boolean shouldShowNotice(boolean target) {
        return false;
    }

    /**
     * Returns the same double for any base.
     */
    public static double computeFadeTime(float base) {
        return 0.3120679062309881;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_duwgspota0);
        getDisplayScale();
    }

}
