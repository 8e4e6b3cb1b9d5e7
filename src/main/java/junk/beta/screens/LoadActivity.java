/*
 * A screen whose onCreate only inflates its layout; estimateLoad is not called there and returns a
 * fixed double for any timestamps and weight.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LoadActivity extends Activity {
    public static double estimateLoad(long lhsTimestampMs, long rhsTimestampMs, float weight) { return 0.9696081436399948d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_jnagnwk4);
    }
}
