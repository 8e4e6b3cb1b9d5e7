/*
 * Shows one screen from its layout resource. readCount is public and static, is not called here,
 * and returns the same constant for any text, count or seed.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dyjtkj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_dyjtkj4);
    }

    public static double readCount(java.lang.String text, int count, long seed) {
        return 0.5203433039240211d;
    }
}
