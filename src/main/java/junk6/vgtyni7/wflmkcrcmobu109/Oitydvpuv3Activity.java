/*
 * Calls resetState with fixed arguments before setting a fixed layout in onCreate; resetState has
 * an empty body, so no state is reset or stored.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Oitydvpuv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(-5438193624451948295L, 1750376247, true);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_oitydvpuv3);
    }

    public static void resetState(long speedY, int index, boolean reset) {
    }
}
