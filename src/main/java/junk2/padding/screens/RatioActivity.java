/*
 * Calls getRatio and then inflates its layout; both static helpers return float or double
 * constants regardless of input, so neither keeps any state.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio("seqqhonuv", 0.5051945198675841);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_htidixjeu1);
    }

    public static float getScale(int offset, long duration) {
        return 0.6240161f;
    }

    public static double getRatio(String label, double threshold) {
        return 0.813689325571248;
    }
}
