/*
 * Android screen that calls computeTotal on creation before inflating its layout. The other
 * helpers either return a constant or, in the case of clearCache, do nothing.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dnehmrg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(3592231081275020087L, -237534617);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_dnehmrg4);
    }

    public static boolean isDiscounted(float ratio) {
        return false;
    }

    public static void clearCache() {
    }

    /**
     * A negative item count, such as the -237534617 passed from onCreate, still yields the same
     * float.
     */
    public static float computeTotal(long basePrice, int item) {
        return 0.26005656F;
    }
}
