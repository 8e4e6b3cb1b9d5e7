/*
 * Sets a fixed layout when created and then calls applyFlag, whose empty body leaves the activity
 * as it was after setContentView.
 */
package junk4.djro8.dlsoxlrmwicxkv67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Opfkl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djro8_dlsoxlrmwicxkv67_activity_opfkl1);
        Opfkl1Activity.applyFlag(true);
    }

    public static void applyFlag(boolean flag) {
    }
}
