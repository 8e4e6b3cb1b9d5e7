/*
 * On creation, calls computeFactor and discards its constant float result, then sets the
 * activity's fixed layout.
 */
package junk2.igodi2.qnmsckgifkyxw93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qbmksjlgm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor("icalc", true);
        setContentView(R.layout.junk2_igodi2_qnmsckgifkyxw93_activity_qbmksjlgm3);
    }

    /**
     * Neither argument is read, so a null or empty length string still returns the same value.
     */
    public static float computeFactor(String length, boolean code) {
        return 0.51110226F;
    }

}
