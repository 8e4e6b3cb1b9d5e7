/*
 * Android screen that calls isConfirmed with literal arguments before inflating its layout.
 * isConfirmed returns true for any multiplier, button text or visibility flag.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xndwphpb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConfirmed(0.91963625F, "dep", false);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_xndwphpb1);
    }

    public static boolean isConfirmed(float multiplier, String buttonText, boolean alertVisible) {
        return true;
    }
}
