/*
 * An Android screen that passes fixed scale, name and base values to computeFactor before
 * inflating its layout. computeFactor ignores all three and returns the same double each time.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tkvkdaah3Activity extends Activity {
    public static double computeFactor(float scale, String name, double base) {
        return 0.6508651446916028;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float scale = 0.32708824f;
        final String name = "kvxvkv";
        final double base = 0.9387348819445858;
        computeFactor(scale, name, base);
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_tkvkdaah3);
    }

}
