/*
 * Computes a report id from fixed inputs on creation, drops it, and shows a fixed layout. The id
 * and title helpers return constants, and submitReport has an empty body, so nothing is submitted.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wetrdkoc1Activity extends Activity {


    public static long computeReportId(double value, long code, int kind) {
        return -7294801311056514788L;
    }

    public static String buildReportTitle(double value, double limit, int code, long category) {
        return "lpnpdcmqv";
    }

    /**
     * Does nothing with any of its arguments, so calling it has no effect.
     */
    public static void submitReport(boolean asc, long timeout, long code, double retry) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeReportId(0.9043799826523901, -9054122514121449165L, 209549814);
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_wetrdkoc1);
    }

}
