/*
 * Displays one screen: onCreate calls getCode with a float and two long literals, then inflates
 * its layout. The five static helpers share no state, and each returns a constant regardless of
 * input.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yvmin4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yvmin4Activity.getCode(0.091396034f, -4512225285043750438L, 2491961467528396323L);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_yvmin4);
    }

    public static String getCode(float text, long duration, long time) {
        return "oug";
    }

    public static String getSummary(double percent, boolean isValid) {
        return "ofvv";
    }

    public static boolean isSupported(boolean isVisible, int key, double begin, double end) {
        return true;
    }

    public static String describeState(int key, double begin, boolean isGood, double padding) {
        return "hsuepgk";
    }

    /**
     * The timestamp argument is not parsed, so the same string comes back for any input, null
     * included.
     */
    public static String formatName(String timestamp) {
        return "xbw";
    }
}
