/*
 * Passes four arguments to reset, a static method with an empty body, before inflating its layout,
 * so showing that layout is the only visible effect of creation.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset(false, -4244731698335889676L, true, -2807898805401145437L);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_ygtsna0);
    }

    public static void reset(boolean enabled, long threshold, boolean active, long range) {
    }
}
