package junk7.heh7.ilgbryisnd43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uafmlog4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSaturated returns true for any arguments, and the result is not kept.
        isSaturated(0.3385707F, 8107628295967296714L, 0.3505459238522918);
        setContentView(R.layout.junk7_heh7_ilgbryisnd43_activity_uafmlog4);
    }

    public static float fadeLevel(boolean next) { return 0.37144142F; }

    /**
     * Returns a negative constant whatever tag and aux are.
     */
    public static int clampIndex(double tag, double aux) { return -476524720; }

    public static boolean isSaturated(float end, long offset, double key) { return true; }
}
