/*
 * A screen that inflates its layout and then calls setDelay with a literal timestamp. setDelay has
 * an empty body, and the other helpers return constants.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class DelayActivity extends Activity {
    public static boolean hasPending() { return false; }
    public static String labelOf(float weight, String label, boolean flag) { return "iva"; }
    /**
     * Stores nothing, so hasPending stays false whatever is passed here.
     */
    public static void setDelay(long timestampMs) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_dnraypu5);
        setDelay(-5855993152514597422L);
    }
}
