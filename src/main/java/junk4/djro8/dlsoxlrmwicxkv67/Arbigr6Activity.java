/*
 * Sets a fixed layout and then calls getOffset; both static helpers return constants and keep no
 * state, so the call after setContentView leaves the screen unchanged.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Arbigr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_arbigr6);
        Arbigr6Activity.getOffset();
    }

    public static int getOffset() {
        return -1581922047;
    }

    public static int computeHash(double value) {
        return 435697173;
    }
}
