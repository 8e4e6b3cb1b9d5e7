/*
 * Shows one layout on creation. The static helpers ignore their arguments: one returns nothing and
 * the other returns a constant string.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Segustd5Activity extends Activity {

    public static void applyUpdate(int count) {
        return;
    }

    public static String buildText(float first, float second) {
        return "gfwxm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Returns at once, so it has no effect before the layout is set.
     applyUpdate(1072334107);
        setContentView(R.layout.junk8_nn0_asvefc97_activity_segustd5);
    }
}
