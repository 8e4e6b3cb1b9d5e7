/*
 * Shows one layout on creation after a call to getStamp whose long result is dropped. Both static
 * helpers return constants whatever arguments they get.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Svsbwmsje5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative mode and count values are accepted as they are, because getStamp reads none
        // of its parameters.
        getStamp(-2452246194162218097L, -397928268, 0.18280038120661868);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_svsbwmsje5);
    }

    public static boolean isSelected(boolean length, boolean rate, int step) {
        return false;
    }

    public static long getStamp(long mode, int count, double alpha) {
        return 23754459767777177L;
    }

}
