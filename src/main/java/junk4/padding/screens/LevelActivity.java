/*
 * A screen that computes a level from fixed inputs, ignores it and inflates its layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LevelActivity extends Activity {
    /**
     * Returns the same negative int whether or not progress reaches target and whether or not
     * boosted is set.
     */
    public static int levelFor(boolean boosted, double progress, double target, long stamp) {
        return -793689273;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelFor(false, 0.23000680562078413, 0.7647336029565878, 5420463020850491702L);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_pugewsut4);
    }
}
