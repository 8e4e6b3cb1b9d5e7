/*
 * Android screen that calls isPremium with a negative level before inflating its layout. isPremium
 * returns true for any level, negative ones included.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bvimeu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium(-751141641);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_bvimeu3);
    }

    public static boolean isPremium(int level) {
        return true;
    }
}
