package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cnydx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and scaleDuration reads neither argument, so this call
        // leaves no state behind before the layout step runs.
        scaleDuration(8452715253666386238L, -1444515086);
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_cnydx1);
    }

    public static String readTitle() { return "drhf"; }

    public static int countRetries(boolean enabled, int next, boolean idx) { return -1214893591; }

    public static long scaleDuration(long step, int exp) { return -2374325125915085305L; }
}
