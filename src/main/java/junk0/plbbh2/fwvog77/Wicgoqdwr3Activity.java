/*
 * Android screen that passes four literal values to applyConfig before inflating its layout.
 * applyConfig has an empty body, so none of those values is stored or applied.
 */
package junk0.plbbh2.fwvog77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wicgoqdwr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-1761645198829982324L, 0.22619957F, -1561041606928249927L, 752080152);
        setContentView(R.layout.junk0_plbbh2_fwvog77_activity_wicgoqdwr3);
    }

    public static void applyConfig(long count, float rate, long id, int limit) {
    }
}
