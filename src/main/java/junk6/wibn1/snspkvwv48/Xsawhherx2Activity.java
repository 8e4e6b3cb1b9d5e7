/*
 * Calls toggleFlags with fixed true and false before setting a fixed layout; toggleFlags is empty,
 * so neither flag changes anything.
 */
package junk6.wibn1.snspkvwv48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xsawhherx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlags(true, false);
        setContentView(R.layout.junk6_wibn1_snspkvwv48_activity_xsawhherx2);
    }

    public static void toggleFlags(boolean stripPrefix, boolean lowerCase) {
    }
}
