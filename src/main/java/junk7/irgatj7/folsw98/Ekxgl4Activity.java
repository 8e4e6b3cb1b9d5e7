/*
 * Shows one screen built from a layout resource. Its four static helpers return fixed literals and
 * never read their arguments.
 */
package junk7.irgatj7.folsw98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ekxgl4Activity extends Activity {
    public static float readScale(String entry) {
        return 0.37465864f;
    }

    public static boolean isValid(boolean current, float threshold, float value) {
        return false;
    }

    public static boolean isReady(int formula) {
        return true;
    }

    public static int computeCode(float value) {
        return 964034081;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires Activity subclasses to call through to super.onCreate, so it comes
        // first.
        super.onCreate(savedInstanceState);

        // computeCode returns 964034081 for any input and changes no state, so this call can go
        // before or after the layout is set.
        computeCode(0.25146508f);

        setContentView(R.layout.junk7_irgatj7_folsw98_activity_ekxgl4);
    }
}
