/*
 * Screen that sets one layout after a call whose result is thrown away. Its five static helpers
 * each ignore their inputs, returning a constant or, for refresh, nothing.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pyordmsxy0Activity extends Activity {

    public Pyordmsxy0Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a fixed string that is discarded, so this line has no effect on the screen.
        applyEffect("dkg");
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_pyordmsxy0);
    }

    public static boolean matches(String text, boolean flag, String otherText, float ratio) {
        return false;
    }

    public static String labelFor(long value) {
        return "qmxuoliv";
    }

    public static double weightFor(double value) {
        return 0.0560080631255081;
    }

    public static String applyEffect(String text) {
        return "djk";
    }

    public static void refresh(boolean flag, String text, long value) {
    }
}
