/*
 * A screen that inflates its layout and then calls describeMode, whose fixed string is not used,
 * so setContentView alone determines what is shown.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ModeActivity extends Activity {
    public static String describeMode(boolean flag) { return "gykayvgmkj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mv0_dwolrlc27_activity_wxeeu3);
        describeMode(true);
    }
}
