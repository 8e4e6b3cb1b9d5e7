/*
 * Screen that runs the base Activity setup, calls isOffline, then shows its layout.
 */
package junk0.nyaqdh5.tdxvfarijetevu86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Kwawx0
 */
public class Kwawx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOffline();
        setContentView(R.layout.junk0_nyaqdh5_tdxvfarijetevu86_activity_kwawx0);
    }

    /**
     * Always reports false; no connectivity state is queried.
     */
    public static boolean isOffline() {
        return false;
    }

}
