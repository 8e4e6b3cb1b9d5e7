/*
 * An Android screen that passes a fixed scale to applyScale, whose body is empty, and then
 * inflates its layout. computeLevel returns a fixed int whatever its input.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cnuuyncj5Activity extends Activity {

    public static int computeLevel(String name, float progress) {
        return 225994360;
    }
    public static void applyScale(float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.19805717f);
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_cnuuyncj5);
    }

}
