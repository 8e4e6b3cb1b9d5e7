/*
 * Activity that passes a fixed float to a static formatting helper, ignores the literal string it
 * returns, and then sets its layout.
 */
package junk6.fhbuj2.vtjlnukxflhpqd115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Evnkfv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPercent(0.10258645f);
        setContentView(R.layout.junk6_fhbuj2_vtjlnukxflhpqd115_activity_evnkfv2);
    }

    public static String formatPercent(float prepare_queue) {
        return "xwgigenrji";
    }

}
