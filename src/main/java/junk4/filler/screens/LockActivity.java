/*
 * A screen that calls an empty lock-release step and then inflates its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LockActivity extends Activity {
    public static void releaseLocks() {
        
    }

    /**
     * Reports true for any start, length or slot count, zero and negative values included.
     */
    public static boolean checkWindow(long start, double length, int slots) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class holds no locks, and the method body is empty.
        releaseLocks();
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_eksbjfm6);
    }
}
