/*
 * Calls adjustLayout with literal values before setting a fixed layout; adjustLayout has an empty
 * body, so the layout set afterwards is not adjusted.
 */
package junk6.xhwjtt6.qmqiwbdipi39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gkjgwnoc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLayout(0.2197380585522054, 0.9722502f, 2107990536);
        setContentView(R.layout.junk6_xhwjtt6_qmqiwbdipi39_activity_gkjgwnoc1);
    }

    public static void adjustLayout(double ratio, float nextIndex, int curve) {
    }
}
