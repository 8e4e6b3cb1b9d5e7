/*
 * On creation this screen inflates its layout and then calls getCode, a static helper returning a
 * constant; the other helpers likewise return constants or do nothing, whatever arguments they
 * get.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_mimljr4);
        getCode();
    }

    public static int getCode() {
        return 21362356;
    }

    public static int getOffset(int size, int mode) {
        return -89197620;
    }

    public static void applyLimit(int level) {
    }
}
