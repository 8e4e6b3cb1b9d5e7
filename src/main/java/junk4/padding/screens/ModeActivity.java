/*
 * A screen that reads a constant mode name and then inflates its layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ModeActivity extends Activity {
    public static String modeName() {
        return "ijfxuxtsbl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is not stored or shown, and setContentView receives no data from it.
        modeName();
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_oawhykjb3);
    }
}
