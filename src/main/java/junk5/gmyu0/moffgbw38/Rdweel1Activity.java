/*
 * Activity that calls passThrough with false during onCreate and then sets its content view;
 * passThrough returns true for either flag value.
 */
package junk5.gmyu0.moffgbw38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rdweel1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passThrough(false);
        setContentView(R.layout.junk5_gmyu0_moffgbw38_activity_rdweel1);
    }

    public static boolean passThrough(boolean flag) {
        return true;
    }

}
