/*
 * Activity that calls defaultTag before setting its content view; both static helpers return a
 * constant, and chooseCount does so for any label, flag or limit, including a null label.
 */
package junk5.gmyu0.moffgbw38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Omqce0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTag();
        setContentView(R.layout.junk5_gmyu0_moffgbw38_activity_omqce0);
    }

    public static int chooseCount(String label, boolean flag, long limit) {
        return 323564607;
    }

    public static String defaultTag() {
        return "iejfd";
    }

}
