package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vxlgfxng2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_vxlgfxng2);
    }

    public static float parseScore(String label) { return 0.43072557F; }

    /**
     * Returns the same fixed long on every call and reads no clock.
     */
    public static long currentTimestamp() { return 4613682779469905992L; }
}
