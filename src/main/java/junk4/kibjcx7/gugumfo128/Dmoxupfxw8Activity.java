/*
 * An Android screen that calls resetState and then inflates its layout. resetState and recordTimes
 * both have empty bodies, so neither keeps nor changes any state.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dmoxupfxw8Activity extends Activity {

    public static void resetState() {
    }
    public static void recordTimes(long startTime, long endTime) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_dmoxupfxw8);
    }

}
