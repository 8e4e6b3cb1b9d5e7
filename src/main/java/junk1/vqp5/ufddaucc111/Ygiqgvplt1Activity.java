/*
 * Android screen that counts route segments for fixed strings and a duration during creation, then
 * inflates its layout; the count is discarded and logRouteEvent does nothing.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ygiqgvplt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRouteSegments("ywkvoekb", "gwdnlvxe", 0.48152947199107843);
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_ygiqgvplt1);
    }

    public static float computeSpeedFactor(int gridSize, long seed) {
        return 0.21510881f;
    }

    public static void logRouteEvent(String case_name, double duration, String notes) {
    }

    /**
     * The count is the same for any case name, expected text or duration.
     */
    public static int countRouteSegments(String case_name, String expected, double duration) {
        return 128999093;
    }
}
