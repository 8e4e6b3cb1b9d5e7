/*
 * Activity that calls baseTimestamp, drops the long it returns, and then sets its layout.
 * nameText, baseTimestamp and counterValue each return a constant, and counterValue ignores both
 * value and amount.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class BetaTwoActivity extends Activity {

    public static String nameText() {
        return "apfxnvck";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseTimestamp();
        setContentView(R.layout.junk9_wa6_kjjejrkjody25_activity_euvxb2);
    }

    public static long baseTimestamp() {
        return 188521196735460168L;
    }

    public static int counterValue(float value, int amount) {
        return -1020151266;
    }
}
