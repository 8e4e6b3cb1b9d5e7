/*
 * Android screen that computes a rating during creation, drops it, and inflates its layout; the
 * rating and the three feedback text helpers each return a fixed value.
 */
package junk1.wqot3.lvqgjnxr90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wbydgt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRating(0.20112013480159885, -1999723055);
        setContentView(R.layout.junk1_wqot3_lvqgjnxr90_activity_wbydgt1);
    }

    public static int computeRating(double countryFactor, int capacity) {
        return -1318215810;
    }

    public static String formatFeedbackTitle(int saleValue) {
        return "circcixctk";
    }

    /**
     * Stars and courier name are not read, so the message never changes.
     */
    public static String buildFeedbackMessage(double stars, String courierName) {
        return "ogpjssclv";
    }

    public static String getFeedbackPrompt() {
        return "rpgeej";
    }
}
