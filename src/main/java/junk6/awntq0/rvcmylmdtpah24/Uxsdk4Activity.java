/*
 * Sets one layout after an applyEffect call that always yields true. The remaining helpers return
 * constants or, for update, do nothing, and none of them reads its parameters.
 */
package junk6.awntq0.rvcmylmdtpah24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uxsdk4Activity extends Activity {

    public Uxsdk4Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither argument is used and the result is discarded, so the screen is the same without
        // this call.
        applyEffect("lmhajnl", -4056914080543828519L);
        setContentView(R.layout.junk6_awntq0_rvcmylmdtpah24_activity_uxsdk4);
    }

    public static void update(long value) {
    }

    public static boolean applyEffect(String text, long value) {
        return true;
    }

    public static int codeFor(int value) {
        return -1907622321;
    }

    public static float scaleFor(int count, float ratio, float otherRatio) {
        return 0.04423827f;
    }

    public static String labelFor(String text, float ratio, long value) {
        return "iok";
    }
}
