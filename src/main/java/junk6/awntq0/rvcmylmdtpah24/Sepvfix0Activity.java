/*
 * Screen that inflates a single layout; applyEffect returns a fixed float and isEnabled always
 * reports true, neither depending on any input.
 */
package junk6.awntq0.rvcmylmdtpah24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sepvfix0Activity extends Activity {

    public Sepvfix0Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is ignored, so this call has no visible effect.
        applyEffect(2991740152276123753L, 8412729562712447047L);
        setContentView(R.layout.junk6_awntq0_rvcmylmdtpah24_activity_sepvfix0);
    }

    public static float applyEffect(long value, long otherValue) {
        return 0.8195305f;
    }

    public static boolean isEnabled() {
        return true;
    }
}
