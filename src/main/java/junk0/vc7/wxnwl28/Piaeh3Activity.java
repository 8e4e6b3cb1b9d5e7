/*
 * Calls loadGreeting, which returns one fixed string, before inflating its layout. The string is
 * not kept, so the screen shows only what the layout defines.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Piaeh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadGreeting();
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_piaeh3);
    }

    public static String loadGreeting() {
        return "uoini";
    }
}
