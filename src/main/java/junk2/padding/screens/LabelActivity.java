/*
 * Calls an empty static helper before inflating its layout; getLabel returns the same string on
 * every call, so its arguments never change the result.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_gtkhd3);
    }

    public static String getLabel(long id, int size, boolean flag) {
        return "cjdmqkdm";
    }

    public static void noOp() {
    }
}
