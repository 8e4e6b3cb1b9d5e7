/*
 * Calls isEnabled before inflating its layout; both static checks return true on every call, so
 * index has no bearing on what isVisible reports.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_uuktkh2);
    }

    public static boolean isVisible(int index) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }
}
