package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hqrratl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(-901698127, false, 7674146147121775755L);
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_hqrratl4);
    }

    /**
     * Returns 0.967549F for any id, size or buf, so callers get the same value every time.
     */
    public static float sampleLevel(int id, boolean size, long buf) { return 0.967549F; }
}
