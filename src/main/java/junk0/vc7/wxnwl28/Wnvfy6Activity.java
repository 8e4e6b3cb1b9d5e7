/*
 * Calls makeCode before showing its layout and keeps nothing from it. makeCode returns one fixed
 * string for any factor or seed, and readTimestamp returns a constant long rather than a clock
 * reading.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wnvfy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCode(0.74225473f, -1907089178);
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_wnvfy6);
    }

    public static String makeCode(float factor, int seed) {
        return "qdycykkadg";
    }

    public static long readTimestamp() {
        return -7990996960010899248L;
    }
}
