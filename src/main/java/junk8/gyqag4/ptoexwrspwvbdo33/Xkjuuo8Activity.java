/*
 * Displays one screen from its layout resource after a call to getCode whose result is discarded.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xkjuuo8Activity extends Activity {

    /**
     * Returns a negative constant regardless of the string, int, float and double passed in, so
     * null is accepted for the string.
     */
    public static int getCode(String s, int i, float f, double d) {
        return -1435062160;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCode("tyg", 411273302, 0.22141588F, 0.1303494974996109d);

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_xkjuuo8);
    }
}
