/*
 * On creation, computes a bitrate from fixed strings, discards it, and shows a fixed layout. Each
 * static helper returns a constant or has an empty body, so no media is played and no state is
 * kept.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fkogxhb6Activity extends Activity {

    public static String buildMediaTag(boolean enabled, int first, int second) {
        return "ikof";
    }

    public static double computeBitrate(String value, boolean enabled, String label) {
        return 0.8776952573765567;
    }

    /**
     * Returns true for any value, length, flag and duration, including a null value or a zero
     * length.
     */
    public static boolean isPlayable(String value, int length, boolean enabled, long duration) {
        return true;
    }

    public static long getDurationMs(int count) {
        return 3670138273301101805L;
    }

    public static void playClip(double volume, boolean flag) {
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeBitrate("plupvibiu", true, "khkk");
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_fkogxhb6);
    }

}
