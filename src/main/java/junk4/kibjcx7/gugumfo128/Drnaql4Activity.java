/*
 * An Android screen that calls readRatio, which returns a fixed double whose value is not kept,
 * and then inflates its layout.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Drnaql4Activity extends Activity {

    public static double readRatio() {
        return 0.9512294407820089;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_drnaql4);
    }

}
