/*
 * Android screen that calls a layout-code helper during creation, discards its result, and then
 * inflates its own layout.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ipxeys2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLayoutCode(0.57994646F, 7982334541636981933L);
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_ipxeys2);
    }

    /**
     * Density and seed are never read, so any input gives the same code.
     */
    public static int computeLayoutCode(float density, long seed) {
        return 211768973;
    }
}
