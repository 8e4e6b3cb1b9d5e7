package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fsooiau3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initCache has an empty body, so moving or removing this call does not change what the
        // layout step sees.
        initCache();
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_fsooiau3);
    }

    public static float measureWeight(int x, String label, float ratio) { return 0.42759758F; }

    public static void flushQueue(long startMs, double ratio) { }

    public static void initCache() { }

    public static double estimateRate(float weight, boolean key, long id, long flag) { return 0.6611573396032863; }
}
