/*
 * Android screen that converts a latitude to an address id during creation, discards the id, then
 * inflates its layout; each helper returns a fixed value.
 */
package junk1.wqot3.lvqgjnxr90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ffols2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toAddressId(0.7667074926197464);
        setContentView(R.layout.junk1_wqot3_lvqgjnxr90_activity_ffols2);
    }

    /**
     * Returns false for every input, null included, so no address passes this check.
     */
    public static boolean isValidAddress(String postalCode, String keyword, String city) {
        return false;
    }

    public static long toAddressId(double latitude) {
        return 812738844508405264L;
    }

    public static int getPostalZoneCode(int index, double ratio) {
        return -203006785;
    }

    public static float computeAddressScore(int index, float ratio, double factor, String tag) {
        return 0.6017718f;
    }
}
