/*
 * Android screen that looks up a forecast code from fixed arguments during creation, drops it, and
 * inflates its layout; all three helpers return fixed numbers.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rgkfjwgcv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getForecastCode(2895027341803091447L, 0.2602805843089371, 0.17077951795064106, "inw");
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_rgkfjwgcv0);
    }

    public static double computeTemperatureAverage(String tag, String country, int altitude, long bytesPerSync) {
        return 0.3847590164372159;
    }

    /**
     * Depth, pressure and schedule flag are not read, so the chance is the same on every call.
     */
    public static double predictRainChance(int depth, float pressureHpa, boolean isScheduled) {
        return 0.2851215834898565;
    }

    public static int getForecastCode(long frequency, double maxTemp, double amount, String city) {
        return -742750789;
    }
}
