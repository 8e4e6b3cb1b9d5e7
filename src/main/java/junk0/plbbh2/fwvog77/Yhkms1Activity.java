/*
 * Android screen that only inflates its layout on creation. Its static isEnabled helper returns
 * true for every flag, key and value.
 */
package junk0.plbbh2.fwvog77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yhkms1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plbbh2_fwvog77_activity_yhkms1);
    }

    public static boolean isEnabled(boolean flag, String key, float value) {
        return true;
    }
}
