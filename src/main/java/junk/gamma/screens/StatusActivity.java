/*
 * A screen that inflates its layout and then calls resolveStatus with literal arguments.
 * resolveStatus returns one fixed int regardless of labels, flag or offset, and its result is not
 * kept.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class StatusActivity extends Activity {
    public static int resolveStatus(String label, String timecode, boolean flag, int leveledOffsetMs) { return -1181144763; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_vbfps1);
        resolveStatus("jdjxclfm","iyghdqrt",true,1668097654);
    }
}
