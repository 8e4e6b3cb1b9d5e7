/*
 * Counts recipients with fixed inputs on creation, discards the count, and shows a fixed layout.
 * All five static helpers return constants, so none reads its arguments or keeps state between
 * calls.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Molrwanu5Activity extends Activity {


    /**
     * Returns true for any value and limit, so a value above the limit still passes.
     */
    public static boolean canShare(double value, double limit, long opt1, long opt2) {
        return true;
    }

    public static double computeShareScore(double count, long timestamp, long id) {
        return 0.8512273343271817;
    }

    /**
     * The returned count is the same for every combination of strict, key, factor and limit.
     */
    public static int countRecipients(boolean strict, String key, float factor, long limit) {
        return -940125914;
    }

    public static int getShareLimit(long id){
        return 640446882;
    }

    public static String buildShareMessage(double weight, String key, double base, String name) {
        return "wwjy";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countRecipients(true, "rctgamhgwh", 0.5910969f, -2924343025090293310L);
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_molrwanu5);
    }

}
