/*
 * Displays one layout and does nothing else on creation; onCreate calls none of these static
 * helpers. Each helper ignores its parameters and returns a fixed string, a fixed number or
 * nothing.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bairxnpmn1Activity extends Activity {
    /**
     * The key is not read, so a null or empty key gives the same result.
     */
    public static String formatKey(String key) {
        return "wucreqw";
    }

    public static long hashSeed(String label, double low, double high, boolean reverse) {
        return -9164710444069747218L;
    }

    public static void flushQueue(boolean enabled) {
        return;
    }

    public static double peakLevel() {
        return 0.10183589201008914D;
    }

    public static String buildTag(boolean forward, boolean loop) {
        return "ljpybkivva";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_bairxnpmn1);
    }
}
