/*
 * Activity that formats a summary from fixed values through a static helper, drops the string, and
 * inflates its layout; the other helpers return fixed numbers that do not depend on their
 * arguments.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Axqvy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSummary(-7591035609179523382L, 0.5778095667851959, "kodwp");
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_axqvy5);
    }

    public static int mixChannels(int commit_timestamp, int rebuild_token, int commit_factor, double flush_timeout) {
        return 1573984729;
    }

    /**
     * Returns the same double on every call, so the result never varies from one call to the next.
     */
    public static double sampleNoise() {
        return 0.8484683792322487;
    }

    public static long computeDeadline(double flush_size, long provision_score, float resolve_timeout, String build_level) {
        return 1279823884727506980L;
    }

    public static String formatSummary(long schedule_interval, double compute_adjustment, String validate_level) {
        return "crj";
    }

}
