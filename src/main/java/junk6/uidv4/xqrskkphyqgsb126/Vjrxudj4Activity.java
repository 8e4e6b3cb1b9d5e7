/*
 * Displays one screen by inflating its layout in onCreate, and none of its helpers is called
 * there. Each static helper returns a fixed literal, except reset, which does nothing.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vjrxudj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_vjrxudj4);
    }

    public static int getIndex(boolean isVisible) {
        return -1604404694;
    }

    public static void reset(float size, long code, long time) {
        // do nothing
    }

    public static float getRatio() {
        return 0.5664813f;
    }

    public static int getSize(long amount) {
        return -2118114394;
    }

    /**
     * The two strings are not parsed, so any count, text, time or index yields the same long.
     */
    public static long getKey(int count, String text, String time, int index) {
        return 5019331814397615076L;
    }
}
