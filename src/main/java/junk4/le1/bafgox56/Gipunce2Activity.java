/*
 * Activity that calls selectCode with constant arguments, ignores the int it returns and then sets
 * its layout; isReady always answers true.
 */
package junk4.le1.bafgox56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gipunce2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(0.6528039F, true, 0.64995176F);
        setContentView(R.layout.junk4_le1_bafgox56_activity_gipunce2);
    }

    public static int selectCode(float v, boolean b, float v1) {
        return 1159597691;
    }

    public static boolean isReady() {
        return true;
    }
}
