/*
 * Calls the empty noOp helper before inflating its layout; getHint and getDelayMillis return fixed
 * values whatever their inputs, and getDelayMillis gives the same negative long every time.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp(1893632524, "prr", 1792094457);
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_wypqq6);
    }

    public static String getHint(int duration, int factor, String category) {
        return "jusi";
    }

    public static void noOp(int offset, String category, int limit) {
    }

    public static long getDelayMillis(float factor, double ratio, String category, float value) {
        return -9048489870387085006L;
    }
}
