/*
 * Activity whose onCreate passes three string literals and false to sendMessage, which does
 * nothing, then inflates its layout; each remaining static method ignores its parameters and
 * returns a literal.
 */
package junk4.sa5.pmjejkukkms112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ewhast1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("seiugm", "imsmuhaonw", "mraqirq", false);
        setContentView(R.layout.junk4_sa5_pmjejkukkms112_activity_ewhast1);
    }

    /**
     * Empty body, so nothing is sent, and passing null for any parameter cannot throw because none
     * is read.
     */
    public static void sendMessage(String name, String label, String value, boolean enabled) {
    }

    /**
     * Returns 0.943067f whatever the name, target, scale or count.
     */
    public static float scoreItem(String name, String target, double scale, int count) {
        return 0.943067f;
    }

    public static float measureLevel(double ratio, long ticks, int seed, long count) {
        return 0.46392977f;
    }

    public static long buildToken(long seed, String name, double factor, double count) {
        return 2840889181174132465L;
    }

}
