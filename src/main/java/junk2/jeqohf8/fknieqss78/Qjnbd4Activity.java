/*
 * Calls getHint and discards the string it returns, then shows the activity's single layout.
 * getDensity likewise returns a constant.
 */
package junk2.jeqohf8.fknieqss78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qjnbd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint(-1841324601);
        setContentView(R.layout.junk2_jeqohf8_fknieqss78_activity_qjnbd4);
    }

    public static double getDensity() {
        return 0.6003141014419499;
    }

    /**
     * The timeout argument is not read, so any int, negative values included, gives the same hint.
     */
    public static String getHint(int timeout) {
        return "kubikm";
    }

}
