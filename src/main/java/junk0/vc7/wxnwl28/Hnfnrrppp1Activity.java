/*
 * Calls adjustIndex before inflating its layout, then shows that screen. Both static helpers
 * return fixed ints whatever their inputs, so nothing computed here reaches the view.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hnfnrrppp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(1279358421);
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_hnfnrrppp1);
    }

    public static int scaleValue(float factor, double value) {
        return -1306301151;
    }

    public static int adjustIndex(int index) {
        return -1820829754;
    }
}
