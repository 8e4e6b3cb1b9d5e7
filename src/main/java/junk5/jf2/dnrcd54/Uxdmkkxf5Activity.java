/*
 * Activity that calls currentTicks before setting its content view; currentTicks returns the same
 * fixed long on every call without reading a clock, and weightFor ignores its key and value.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uxdmkkxf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_uxdmkkxf5);
    }

    public static float weightFor(String key, double value) {
        return 0.30565822F;
    }

    public static long currentTicks() {
        return 3407288879117446872L;
    }

}
