/*
 * Screen that runs the base Activity setup, inflates its layout, then calls buildTag; the helpers
 * return constants and prepareQueue has an empty body.
 */
package junk0.nyaqdh5.tdxvfarijetevu86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Euobm5
 */
public class Euobm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nyaqdh5_tdxvfarijetevu86_activity_euobm5);
        buildTag(-8526586634582149240L, true, false, 0.3419328849413913);
    }

    /**
     * Neither upper nor withPrefix changes the string returned; every call yields the same text.
     */
    public static String buildTag(long id, boolean upper, boolean withPrefix, double weight) {
        return "fjdawnjjtf";
    }

    public static void prepareQueue() {
    }

    public static long readCount(double ratio) {
        return -8854549843086377036L;
    }

}
