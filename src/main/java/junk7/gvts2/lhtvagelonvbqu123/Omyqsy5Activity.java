package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Omyqsy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and formatCaption ignores its inputs and returns "ljh".
        formatCaption(0.55489427F, 0.6197654F, 0.6936625696656681);
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_omyqsy5);
    }

    public static String formatCaption(float index, float limit, double reverse) { return "ljh"; }

    /**
     * Returns false for every value, checksum and mask.
     */
    public static boolean isPendingSync(long value, boolean checksum, int mask) { return false; }
}
