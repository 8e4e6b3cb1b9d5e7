/*
 * Android screen that fetches a retry limit during creation, drops it, and inflates its layout;
 * both static helpers return fixed values and have no side effects.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jxujwt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryLimit();
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_jxujwt5);
    }

    public static boolean isPremiumUser() {
        return true;
    }

    public static int getRetryLimit() {
        return -1616359619;
    }
}
