/*
 * Android screen that sets its layout and then calls isEmpty. isEmpty is fixed at false,
 * recordEvent and trackAction have empty bodies, and the label helper returns a constant.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cyiqkr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_cyiqkr6);
        isEmpty();
    }

    public static boolean isEmpty() {
        return false;
    }

    public static void recordEvent(float value, String label, int level, long ts) {
    }

    public static void trackAction(float score, String message, int priority) {
    }

    /**
     * Returns the same string for any scale or value.
     */
    public static String getDiscountLabel(double scale, float value) {
        return "dyfmxghll";
    }
}
