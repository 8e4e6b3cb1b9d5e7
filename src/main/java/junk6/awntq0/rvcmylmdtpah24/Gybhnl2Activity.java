/*
 * Sets one layout, then calls applyEffect and ignores its fixed float result; reset has an empty
 * body.
 */
package junk6.awntq0.rvcmylmdtpah24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gybhnl2Activity extends Activity {

    public Gybhnl2Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_awntq0_rvcmylmdtpah24_activity_gybhnl2);
        // Its arguments are never read, so any values here yield the same float.
        applyEffect(true, false, -1480619891, 0.6492657134357339);
    }

    public static void reset() {
    }

    public static float applyEffect(boolean flag, boolean otherFlag, int count, double weight) {
        return 0.32420218f;
    }
}
