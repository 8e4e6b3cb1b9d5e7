/*
 * Shows one layout. clearQueue and setPaused both have empty bodies, so the setPaused(false) call
 * in onCreate changes no state before the view is set.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rewtp4Activity extends Activity {
    public static void clearQueue() {}

    public static void setPaused(boolean ready) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rewtp4Activity.setPaused(false);

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_rewtp4);
    }
}
