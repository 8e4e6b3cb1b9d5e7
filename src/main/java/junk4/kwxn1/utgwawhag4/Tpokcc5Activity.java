/*
 * An Android screen that calls computeWindow with fixed sliding and size values, then inflates its
 * layout. computeWindow returns the same long for any input, including the negative size passed
 * here.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tpokcc5Activity extends Activity {

    public static long computeWindow(boolean sliding, int size) {
        return -5056715345293230183L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean sliding = true;
        final int size = -716835174;
        computeWindow(sliding, size);
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_tpokcc5);
    }

}
