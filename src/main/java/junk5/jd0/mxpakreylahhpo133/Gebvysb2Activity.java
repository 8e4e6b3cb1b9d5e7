/*
 * Activity that sets its content view and then calls pickSlot; pickSlot and wrapText return
 * constants, and refreshState has an empty body.
 */
package junk5.jd0.mxpakreylahhpo133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gebvysb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jd0_mxpakreylahhpo133_activity_gebvysb2);
        pickSlot(0.7268671610908886);
    }

    public static int pickSlot(double value) {
        return 784640228;
    }

    /**
     * The text is not read, so null text or zero width returns the same string.
     */
    public static String wrapText(String text, double width) {
        return "qwqvlybvw";
    }

    public static void refreshState() {
    }

}
